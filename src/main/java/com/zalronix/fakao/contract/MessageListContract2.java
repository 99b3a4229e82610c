/*
 * Loads a ZYMessageList through a Model callback that takes no arguments. View2 receives only the
 * bean's list of DataBean entries, can switch an empty state on and off, and has no loading hooks.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMessageList;

import java.util.List;

/**
 * [消息列表]合约
 */
public class MessageListContract2 {

    public interface Model {
        void fetchMessageList(ResultCallback<ZYMessageList> callback);
    }

    public interface View2 {
        void showMessageList(List<ZYMessageList.DataBean> data);
        void showEmptyState();
        void showMessage(String msg);
        void hideEmptyState();
        void showError(String err);
    }

    public interface Presenter {
        void loadMessageList();
    }
}
