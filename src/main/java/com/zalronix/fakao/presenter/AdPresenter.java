/*
 * Fetches two kinds of ads through one AdApi created per presenter and hands the results to the
 * ViewCallback given at construction. The splash list goes through a generic ListCallback wrapper.
 * The alert ad uses an inline callback that maps its outcomes onto the view's "2" methods.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.AdApi;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.ADBean;
import com.zalronix.fakao.httpbean.AlertGuangGaoBean;

public class AdPresenter {

    private ViewCallback view;
    private AdApi model;

    public AdPresenter(ViewCallback view) {
        this.view = view;
        model = new AdApi();
    }

    public void loadAds() {
        if (view != null) {
            // With a null view no request is sent; otherwise the view itself is wrapped in a
            // ListCallback, which receives the splash result.
            model.getSplashImage(new ListCallback<ADBean>(view));
        }
    }

    public void loadAlertAd() {
        if (view != null) {
            model.getAlertAd(new ResultCallback<AlertGuangGaoBean>() {

                @Override
                public void onSuccess(AlertGuangGaoBean bean) {
                    view.onSuccess2(bean);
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
}
