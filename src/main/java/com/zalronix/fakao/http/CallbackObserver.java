/*
 * Adapts an RxJava Observer to a ResultCallback. The subscription is registered under the
 * callback's tag, each emitted value goes to onSuccess, and any error becomes a user-facing
 * message string.
 */
package com.zalronix.fakao.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class CallbackObserver<T> implements Observer<T> {
	private ResultCallback<T> callback;

	public CallbackObserver(ResultCallback<T> callback) {
		this.callback = callback;
	}

	@Override
	public void onSubscribe(Disposable d) {
		// Hands the callback's tag and the Disposable to RequestRegistryImpl, so getTag is called
		// once per subscription.
		RequestRegistryImpl.getInstance().register(callback.getTag(), d);
	}

	@Override
	public void onNext(T value) {
		callback.onSuccess(value);
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// Status 500 and 404 give the server error message; any other code gives a message with the code.
		if (e instanceof HttpException) {
			HttpException exception = (HttpException) e;
			int errorCode = exception.code();
			if (errorCode == 500 || errorCode == 404) { // 服务器错误或地址不存在
				callback.onError("服务器出错");
			} else {
				callback.onError("请求出错:" + errorCode);
			}
		} else if (e instanceof ConnectException) {
			callback.onError("网络断开,请打开网络!");
		} else if (e instanceof SocketTimeoutException) {
			callback.onError("网络连接超时!!");
		} else {
			// If the exception has no message, string concatenation appends the text null.
			callback.onError("发生未知错误" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing, so callbacks hear of success only through onNext.
	 */
	@Override
	public void onComplete() {

	}
}
