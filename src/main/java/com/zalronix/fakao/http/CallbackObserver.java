package com.zalronix.fakao.http;

import a.a.ai;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class CallbackObserver<T> implements ai<T> {
	private ResultCallback<T> callback;

	public CallbackObserver(ResultCallback<T> callback) {
		this.callback = callback;
	}

	@Override
	public void a(a.a.c.c_2 d) {
		// Registered under callback.getTag(), which for ListCallback is the listener.
		RequestRegistryImpl.getInstance().add(callback.getTag(), d);
	}

	@Override
	public void a_(T value) {
		callback.onSuccess(value);
	}

	@Override
	public void a(Throwable e) {
		e.printStackTrace();
		// Only status 500 and 404 reach onError. Any other code in this branch leaves the callback
		// without an error call.
		if (e instanceof d.j) {
			d.j exception = (d.j) e;
			int errorCode = exception.a();
			if (errorCode == 500 || errorCode == 404) { // 服务器错误或地址不存在
				callback.onError("服务器出错");
			}
		} else if (e instanceof ConnectException) {
			callback.onError("网络断开,请打开网络!");
		} else if (e instanceof SocketTimeoutException) {
			callback.onError("网络连接超时!!");
		} else {
			// getMessage may be null, which gives the text "null".
			callback.onError("发生未知错误" + e.getMessage());
			e.printStackTrace();
		}
	}

	@Override
	public void r_() {

	}
}
