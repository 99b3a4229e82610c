/*
 * Routes a decoded ZYBaseHttpBean to a ViewCallback: a "false" result becomes a warning (code
 * "100") or an error message, anything else counts as success, and onFinish2 follows.
 */
package com.zalronix.fakao.http;

import android.text.TextUtils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;

public class ListCallback<T extends ZYBaseHttpBean> extends ResultCallback<T> {
	private ViewCallback<T> listener;
	private Object tag;

	@Override
	public Object getTag() {
		// Returns the listener, not the tag field, so requests are registered under the listener
		// object.
		return getListener();
	}

	public ViewCallback<T> getListener() {
		return listener;
	}

	public ListCallback(ViewCallback<T> listener) {
		this.listener = listener;
	}

	public ListCallback(Object tag, ViewCallback<T> listener) {
		this.tag = tag;
		this.listener = listener;
	}

	@Override
	public void onSuccess(T data) {
		if (listener != null) {
			if (data != null) {
				// Only the exact string "false" counts as failure; null or any other result takes
				// the success path.
				if ("false".equals(data.getResult())) {
					if ("100".equals(data.getErrCode())) {
						listener.onWarning(data.getErrMsg());
					} else if (!TextUtils.isEmpty(data.getErrMsg())) {
						// 错误提示
						listener.onError2(data.getErrMsg());
					}
				} else {
					if (tag != null) {
						listener.onSuccessTagged(tag, data);
					} else {
						listener.onSuccess2(data);
					}
				}
			} else {
				listener.onStateChanged(R.string.strNoData);
			}

			listener.onFinish2();
		}
	}

	@Override
	public void onError(String msg) {
		if (listener != null) {
			// Here onFinish2 runs before onMessage, the reverse of onSuccess.
			listener.onFinish2();
			listener.onMessage(msg);
		}
	}

}
