/*
 * Issues three course-scoped list requests through ModeRankApi for one ViewCallback. Each load
 * method signals onStart2, then calls a different ModeRankApi method with a ListCallback wrapping
 * the same view.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.api.ModeRankApi;

public class SubjectPresenter extends BasePresenter {

    private ViewCallback view;
    private ModeRankApi model;

    public SubjectPresenter(ViewCallback view) {
        this.view = view;
        model = new ModeRankApi();
    }

    public void loadSubjects(String courseId) {
        view.onStart2();
        model.getMyModeRank(courseId, new ListCallback<>(view));
    }

    /**
     * The flow matches loadSubjects, but this calls getAllModeRank.
     */
    public void loadCollections(String courseId) {
        view.onStart2();
        model.getAllModeRank(courseId, new ListCallback<>(view));
    }

    /**
     * The flow matches loadSubjects, but this calls getModeShare.
     */
    public void loadNotes(String courseId) {
        view.onStart2();
        model.getModeShare(courseId, new ListCallback<>(view));
    }
}
