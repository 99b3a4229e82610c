/*
 * Requests lesson papers for a course id and progress value through LessonPaperApi. It signals
 * onStart2 on the view first, then hands the view to a ListCallback that receives the reply.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.IndexContract;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.api.LessonPaperApi;

public class ProgressPresenter implements IndexContract.Model {

    private IndexContract.View2 view;
    private LessonPaperApi model;

    public ProgressPresenter(IndexContract.View2 view) {
        model = new LessonPaperApi();
        this.view = view;
    }

    @Override
    public void fetchPosition(String courseId, int progressWork) {
        view.onStart2();
        model.getLessonPapers(courseId, progressWork, new ListCallback<>(view));
    }
}
