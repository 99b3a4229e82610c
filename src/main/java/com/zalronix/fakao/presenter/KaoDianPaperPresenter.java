/*
 * Loads a KaoDian paper through PaperApiImpl for a paper type and product id, bracketing the
 * request with onStart2 and onFinish2. The callback passes the bean straight to showKaoDianPaper,
 * or the transport error message to onError2.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.PaperApiImpl;
import com.zalronix.fakao.contract.KaoDianPaperContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYKaoDianPaperBean;

public class KaoDianPaperPresenter implements KaoDianPaperContract.Presenter {

    private KaoDianPaperContract.View2 view;
    private KaoDianPaperContract.Model model;

    public KaoDianPaperPresenter(KaoDianPaperContract.View2 view) {
        this.view = view;
        this.model = new PaperApiImpl();
    }

    @Override
    public void submitKaoDianPaper(int paperType, String productId) {
        view.onStart2();
        // Both arguments are forwarded unchanged; paperType gets no range check here.
        model.loadKaoDianPaper(paperType, productId, new ResultCallback<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccess(ZYKaoDianPaperBean bean) {
                view.onFinish2();
                // The bean reaches the view without a null or result-code check, so the view must
                // handle both.
                view.showKaoDianPaper(bean);
            }

            @Override
            public void onError(String msg) {
                view.onFinish2();
                view.onError2(msg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
