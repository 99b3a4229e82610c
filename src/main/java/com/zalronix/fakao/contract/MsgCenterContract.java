/*
 * Fetches a MyMsgCenterBean without arguments through a Model callback, and View2 shows it with
 * messages, errors and a loading state.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.MyMsgCenterBean;

/**
 * [我的消息]合约
 */
public class MsgCenterContract {

    public interface Model {
        void fetchMsgCenter(ResultCallback<MyMsgCenterBean> callback);
    }

    public interface View2 {
        void showMsgCenter(MyMsgCenterBean data);
        void showLoading();
        void showMessage(String msg);
        void showError(String err);
        void hideLoading();
    }

    public interface Presenter {
        void loadMsgCenter();
    }
}
