/*
 * Loads one page of past exam papers and reports to the callback given in the constructor.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.PastExamListRequest;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.ViewCallback;

//请求所有真题卷的presenter
public class PaperPresenter extends BasePresenter {
    private PastExamListRequest model;

    public PaperPresenter(ViewCallback callback) {
        this.request = callback;
        model = new PastExamListRequest();
    }

    public void loadPage(int page, int pageCount) {
        // With no callback nothing is started and no request runs; ListCallback wraps the same
        // callback for the reply.
        if (request != null) {
            request.onStart2();
            model.loadPastExams(page, pageCount, new ListCallback<>(request));
        }
    }
}
