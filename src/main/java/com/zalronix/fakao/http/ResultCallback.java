/*
 * Receives one request's outcome: decoded data or an error message, plus a tag.
 */
package com.zalronix.fakao.http;

public abstract class ResultCallback<T> {
	public abstract Object getTag();

	public abstract void onSuccess(T data);

	public abstract void onError(String msg);
}
