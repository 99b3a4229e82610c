/*
 * Fetches ZYPlayLuBoBean data two ways, playback and replay info. View2 shows either through its
 * single showPlayBack method, with messages, errors and a loading state.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPlayLuBoBean;

/**
 * [录播播放]合约
 */
public class PlayBackContract {

    public interface Model {
        void fetchPlayBack(String token, String productCode, String lessonID, ResultCallback<ZYPlayLuBoBean> callback);
        void fetchReplayInfo(String token, String productCode, String lessonID, ResultCallback<ZYPlayLuBoBean> callback);
    }

    public interface View2 {
        void showPlayBack(ZYPlayLuBoBean data);
        void showLoading();
        void showMessage(String msg);
        void showError(String err);
        void hideLoading();
    }

    public interface Presenter {
        /**
         * Takes the token last, while both Model fetches take it first, so the three strings have
         * to be reordered when passed on.
         */
        void loadPlayBack(String productCode, String lessonID, String token);
        void loadReplayInfo(String productCode, String lessonID, String token);
    }
}
