package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, not served; payment is a remote service):
 * every payment comes back as cancelled by the user, in the SDK's result shape (resultStatus
 * "6001", memo, empty result), so the order stays unpaid.
 */
public class PayTask {

    /** The last order string handed to payV2 (what the app would send to Alipay). */
    public static volatile String lastOrderInfo;
    /** The status payV2 answers; only a test's own call may change it (e.g. to "9000"). */
    public static volatile String answer = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("memo", "9000".equals(answer) ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
