/*
 * Declares the Model, Presenter and View2 interfaces for loading home page data, which the view
 * receives as a list of ZYHomePage.DataBean.
 */
package com.zalronix.fakao.contract;

import android.content.Context;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYHomePage;

import java.util.List;

public class HomePageContract {
    public interface Model {
        /**
         * Takes an Android Context as well as the callback, unlike the other model loads in this
         * package.
         */
        void loadHomePage(Context context, ResultCallback<ZYHomePage> callback);
    }

    public interface Presenter {
        /**
         * Takes no arguments, so any Context that loadHomePage needs must come from the
         * presenter's own state.
         */
        void submitHomePage();
    }

    public interface View2 {

        void showEmpty();

        void showHomePage(List<ZYHomePage.DataBean> homePageList);

        void showError(String msg);

        void hideLoading();

        void showFailure(String msg);
    }
}
