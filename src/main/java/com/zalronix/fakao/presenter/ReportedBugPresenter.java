/*
 * Asks a CourseVideoRequest model for the already-reported data of a video for a given user and
 * passes the result to the view. onStart2 is called before the request and onFinish2 in both
 * callbacks, so the view's busy state always ends. The bean goes to showAlreadyBug unchecked, and
 * the error text goes to onError2.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.CourseVideoRequest;
import com.zalronix.fakao.contract.AlreadyBugContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.AlreadyBugBean;

public class ReportedBugPresenter implements AlreadyBugContract.Presenter {

    private AlreadyBugContract.View2 bugView;
    private AlreadyBugContract.Model bugModel;

    public ReportedBugPresenter(AlreadyBugContract.View2 bugView) {
        this.bugView = bugView;
        bugModel = new CourseVideoRequest();
    }

    @Override
    public void submitAlreadyBug(String videoId, String username) {
        bugView.onStart2();
        bugModel.loadAlreadyBug(videoId, username, new ResultCallback<AlreadyBugBean>() {
            @Override
            public void onSuccess(AlreadyBugBean alreadyBugBean) {
                bugView.onFinish2();
                bugView.showAlreadyBug(alreadyBugBean);
            }

            @Override
            public void onError(String msg) {
                bugView.onFinish2();
                bugView.onError2(msg);
            }

            @Override
            public Object getTag() {
                return bugView;
            }
        });
    }
}
