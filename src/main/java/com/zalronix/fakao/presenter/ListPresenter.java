/*
 * Loads one page of the DryCompeExamListApi exam list and hands the reply to the view through a
 * ListCallback. The view is held in the request field inherited from BasePresenter.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.DryCompeExamListApi;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.ViewCallback;

public class ListPresenter extends BasePresenter {

    private DryCompeExamListApi model;

    public ListPresenter(ViewCallback view) {
        this.request = view;
        model = new DryCompeExamListApi();
    }

    /**
     * 加载试卷列表
     */
    public void loadPaperList(int page, int pageSize) {
        // With no view set, nothing is started or requested. Otherwise onStart2 comes before the
        // call.
        if (request != null) {
            request.onStart2();
            model.getMoKaoDaSaiExamList(page, pageSize,
                    new ListCallback<>(request));
        }
    }
}
