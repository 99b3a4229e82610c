/*
 * Declares the Model, Presenter and View2 interfaces for message lists. There is a plain list
 * load, and there are two loads that produce MessageNewListBean.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.MessageNewListBean;
import com.zalronix.fakao.httpbean.ZYMessageList;

import java.util.List;

public class MessageListContract {
    public interface Model {
        void loadMessageList(ResultCallback<ZYMessageList> callback);

        /**
         * All three parameters are ints, in the order user id, page index, message type; the
         * compiler will not catch a swap.
         */
        void loadMessageNewList(int userId, int pageIndex, int messageType, ResultCallback<MessageNewListBean> callback);

        /**
         * Takes only a user id, yet yields the same MessageNewListBean type as loadMessageNewList.
         */
        void loadMessageNewListPage( int userId, ResultCallback<MessageNewListBean> callback);
    }

    public interface Presenter {
        void submitMessageList();

        void submitMessageNewList(int userId, int pageIndex, int messageType);

        void submitMessageListPage( int userId);
    }

    public interface View2 {

        void showMessageList(List<ZYMessageList.DataBean> dataList);

        void onError2(String msg);

        void showMessageNewList(MessageNewListBean messageListBean);

        void onWarning(String msg);

        /**
         * Takes a bare int, while every model call here delivers a bean.
         */
        void showUnreadCount(int unreadNum);

        void onStart2();

        void onFinish2();
    }
}
