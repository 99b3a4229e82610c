/*
 * Declares the Model, Presenter and View2 interfaces for a screen that loads user info and the
 * message list. Both calls take no arguments.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetUserInfo;
import com.zalronix.fakao.httpbean.ZYMessageList;

import java.util.List;

public class UserInfoContract {
    public interface Model {
        void loadUserInfo(ResultCallback<ZYGetUserInfo> callback);

        /**
         * Has the same signature and bean as loadMessageList in MessageListContract.
         */
        void loadMessageList(ResultCallback<ZYMessageList> callback);

    }

    public interface Presenter {
        void submitUserInfo();

        void submitMessageList();
    }

    public interface View2 {

        /**
         * Takes the list of DataBean items, while showUserInfo takes the whole ZYGetUserInfo bean.
         */
        void showMessageList(List<ZYMessageList.DataBean> dataList);

        void onError2(String msg);

        void showUserInfo(ZYGetUserInfo userInfo);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
