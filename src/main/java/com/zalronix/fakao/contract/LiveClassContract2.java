/*
 * Fetches a ZYMyLiveClassBean for a uid through a Model callback, and View2 shows it with messages
 * and a loading state; loadLiveClass takes the same uid.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMyLiveClassBean;

/**
 * [我的直播课程]合约
 */
public class LiveClassContract2 {

    public interface Model {
        void fetchLiveClass(String uid, ResultCallback<ZYMyLiveClassBean> callback);
    }

    public interface View2 {
        void showLiveClass(ZYMyLiveClassBean data);
        void showMessage(String msg);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        void loadLiveClass(String uid);
    }
}
