/*
 * Exercises the http helpers without a server. RequestParams2 must turn its entries into a flat
 * JSON object whose GBK bytes are then Base64 encoded. ListCallback must route each reply bean to
 * one ViewCallback hook and then call onFinish2. CallbackObserver must turn transport and HTTP
 * errors into user messages passed to onError.
 */
package com.zalronix.fakao.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;

import java.net.ConnectException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/** The request encoding and how the http layer hands a reply on. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @Test
    public void reqIsBase64OfTheGbkBytesOfAFlatJsonObject() throws Exception {
        RequestParams2 params = new RequestParams2();
        params.put("UserName", "张三");
        params.put("AppId", 30);
        params.put("", "dropped");
        // buildSignedFrom is given the same params, and its result must match build() as checked
        // below.
        String req = params.buildSignedFrom(params);

        // Decoding reverses the encoding step by step: Base64 to bytes, then bytes to text as GBK,
        // so the Chinese name comes back intact only if GBK was used.
        String json = new String(Base64.getDecoder().decode(req), Charset.forName("GBK"));
        JSONObject object = new JSONObject(json);
        assertEquals("张三", object.getString("UserName"));
        // numbers travel as strings, and an empty key is left out
        assertEquals("30", object.get("AppId"));
        assertEquals(2, object.length());
        assertEquals(req, params.build());
    }

    @Test
    public void listCallbackHandsEachReplyToItsHook() {
        RecordingView view = new RecordingView();
        ListCallback<ZYBaseHttpBean> callback = new ListCallback<>(view);

        // Result true goes to onSuccess2; false with errCode 100 goes to onWarning; false with no
        // code but a message goes to onError2; false with neither calls no hook; null reports
        // strNoData through onStateChanged. Each reply then ends with onFinish2.
        callback.onSuccess(bean("true", "", ""));
        callback.onSuccess(bean("false", "100", "请先登录"));
        callback.onSuccess(bean("false", "", "密码错误"));
        callback.onSuccess(bean("false", "", ""));
        callback.onSuccess(null);

        assertEquals(List.of("success", "finish", "warning:请先登录", "finish", "error:密码错误", "finish",
                "finish", "state:" + R.string.strNoData, "finish"), view.calls);
    }

    @Test
    public void transportFailuresAndEveryHttpErrorBecomeMessages() {
        List<String> messages = new ArrayList<>();
        // getTag returns the callback itself, and only onError records anything.
        CallbackObserver<Object> observer = new CallbackObserver<>(new ResultCallback<Object>() {
            @Override
            public Object getTag() {
                return this;
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String msg) {
                messages.add(msg);
            }
        });
        observer.onError(new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), ""))));
        observer.onError(new HttpException(Response.error(403, ResponseBody.create(MediaType.parse("text/plain"), ""))));
        observer.onError(new ConnectException());
        // 500 gets a fixed server-error text, other HTTP codes such as 403 carry their number, and
        // a ConnectException gets the network-off text.
        assertEquals(List.of("服务器出错", "请求出错:403", "网络断开,请打开网络!"), messages);
    }

    private static ZYBaseHttpBean bean(String result, String errCode, String errMsg) {
        // The JSON is built by concatenation, so the values must not contain quotes or
        // backslashes.
        ZYBaseHttpBean bean = new com.google.gson.Gson().fromJson(
                "{\"Result\":\"" + result + "\",\"errCode\":\"" + errCode + "\",\"errMsg\":\"" + errMsg + "\"}",
                ZYBaseHttpBean.class);
        assertTrue(bean != null);
        return bean;
    }

    /**
     * Records, in order, the hooks that ListCallback calls; onStart2 and dispatchTouchEvent record
     * nothing, so they never show in the expected list.
     */
    private static class RecordingView implements ViewCallback<ZYBaseHttpBean> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess2(ZYBaseHttpBean bean) {
            calls.add("success");
        }

        @Override
        public void onSuccessTagged(Object tag, ZYBaseHttpBean bean) {
            calls.add("tagged");
        }

        @Override
        public void onError2(String msg) {
            calls.add("error:" + msg);
        }

        @Override
        public void onMessage(String msg) {
            calls.add("message:" + msg);
        }

        @Override
        public void onWarning(String msg) {
            calls.add("warning:" + msg);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            return false;
        }

        @Override
        public void onStateChanged(int flag) {
            calls.add("state:" + flag);
        }

        @Override
        public void onStart2() {
        }

        @Override
        public void onFinish2() {
            calls.add("finish");
        }
    }
}
