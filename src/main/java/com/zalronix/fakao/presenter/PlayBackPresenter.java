/*
 * Loads recorded-course data for a playback view through a LiveVideoRequest model created in the
 * constructor. Both load methods take the same course, user name and real name. Both show loading,
 * hide it in either callback, and deliver a ZYPlayLuBoBean to showPlayBack or the error text to
 * showError.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.LiveVideoRequest;
import com.zalronix.fakao.contract.PlayBackContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPlayLuBoBean;

public class PlayBackPresenter implements PlayBackContract.Presenter {

    PlayBackContract.View2 playView;
    PlayBackContract.Model playModel;

    public PlayBackPresenter(PlayBackContract.View2 playView) {
        this.playView = playView;
        this.playModel = new LiveVideoRequest();
    }

    @Override
    public void loadPlayBack(String courseId, String username, String realName) {
        playView.showLoading();
        // The bean is passed to the view unchecked, so a null or failed-status reply still reaches
        // showPlayBack.
        playModel.fetchPlayBack(courseId, username, realName, new ResultCallback<ZYPlayLuBoBean>() {
            @Override
            public void onSuccess(ZYPlayLuBoBean zyPlayLuBoBean) {
                playView.hideLoading();
                playView.showPlayBack(zyPlayLuBoBean);
            }

            @Override
            public void onError(String msg) {
                playView.hideLoading();
                playView.showError(msg);
            }

            @Override
            public Object getTag() {
                return playView;
            }
        });
    }

    @Override
    public void loadReplayInfo(String courseId, String username, String realName) {
        playView.showLoading();
        // This uses the model's fetchReplayInfo but reports through the same showPlayBack as
        // loadPlayBack, so the view cannot tell which request answered.
        playModel.fetchReplayInfo(courseId, username, realName, new ResultCallback<ZYPlayLuBoBean>() {
            @Override
            public void onSuccess(ZYPlayLuBoBean zyPlayLuBoBean) {
                playView.hideLoading();
                playView.showPlayBack(zyPlayLuBoBean);
            }

            @Override
            public void onError(String msg) {
                playView.hideLoading();
                playView.showError(msg);
            }

            @Override
            public Object getTag() {
                return playView;
            }
        });
    }

    /**
     * Forwards to loadPlayBack only, not to loadReplayInfo.
     */
    public void getPlayBack(String courseId, String username, String realName) {
        loadPlayBack(courseId, username, realName);
    }
}
