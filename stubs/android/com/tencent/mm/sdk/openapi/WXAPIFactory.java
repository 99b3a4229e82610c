package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory (old WeChat SDK, not served; WeChat is a
 * remote app): the API it makes answers that WeChat is not installed, so no payment is started
 * and sendReq reports the request as not sent.
 */
public class WXAPIFactory {
    private static final String TAG = "WXAPIFactory";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                // False even when WeChat is installed, unlike the WeChat SDK.
                return false;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.i(TAG, "WeChat is not installed (stand-in); request not sent");
                return false;
            }
        };
    }
}
