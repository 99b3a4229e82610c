/*
 * Submits five strings, appkey, data, xtId, s and uid, and returns a ZYSingleSubmit through a
 * Model callback. loadSingleSubmit takes them in the same order, and View2 has no loading, message
 * or error hooks.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSingleSubmit;

/**
 * [交卷]合约
 */
public class SingleSubmitContract {

    public interface Model {
        void submitSingle(String appkey, String data, String xtId, String s, String uid, ResultCallback<ZYSingleSubmit> callback);
    }

    public interface View2 {
        void showSingleSubmit(ZYSingleSubmit data);
    }

    public interface Presenter {
        void loadSingleSubmit(String appkey, String data, String xtId, String s, String uid);
    }
}
