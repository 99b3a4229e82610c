/*
 * Loads a KaoDian paper through ChapterPaperApiImpl and shows it on a KaoDianPaperSearchContract
 * view. The request is wrapped in onStart2 before the call and onFinish2 when either callback
 * fires.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.KaoDianPaperSearchContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYKaoDianPaperBean;
import com.zalronix.fakao.api.ChapterPaperApiImpl;

public class KaoDianPaperPresenter2 implements KaoDianPaperSearchContract.Presenter {

    private KaoDianPaperSearchContract.View2 view;

    public KaoDianPaperPresenter2(KaoDianPaperSearchContract.View2 view) {
        this.view = view;
        model = new ChapterPaperApiImpl();
    }

    /**
     * Declared after the constructor but without an initializer, so the ChapterPaperApiImpl
     * assigned in the constructor is kept.
     */
    private KaoDianPaperSearchContract.Model model;

    @Override
    public void submitKaoDianPaper(int count, String pId, String kpId, String zjId) {
        this.view.onStart2();
        model.loadKaoDianPaper(count, pId, kpId, zjId, new ResultCallback<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccess(ZYKaoDianPaperBean bean) {
                // onFinish2 comes before showKaoDianPaper, so progress ends before the data is
                // handed over; the bean is passed on as received.
                view.onFinish2();
                view.showKaoDianPaper(bean);
            }

            @Override
            public void onError(String message) {
                view.onFinish2();
                view.onError2(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
