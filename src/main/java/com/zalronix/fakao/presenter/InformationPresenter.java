/*
 * Drives a carousel-style screen through HomeBannerApiImpl with four separate requests.
 * submitBannerAd loads the carousel for the constructor's orderId and checks the result and error
 * code. submitInformationCarousel loads a back-time bean and submitBackTime loads an EmptyBean,
 * and both pass the bean straight to the view. Each of those three brackets its request with
 * onStart2 and onFinish2 and sends transport errors to onError2. submitBannerAdPosition is silent:
 * it shows no progress and drops errors.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.HomeBannerApiImpl;
import com.zalronix.fakao.contract.InformationCarouselContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.BannerAdBean;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYBackTimeBean;
import com.zalronix.fakao.httpbean.ZYInformationCarousel;

public class InformationPresenter implements InformationCarouselContract.Presenter {

    InformationCarouselContract.View2 view;
    InformationCarouselContract.Model model;
    /**
     * Set once in the constructor; only submitBannerAd uses it.
     */
    private String orderId;

    public InformationPresenter(InformationCarouselContract.View2 view, String orderId) {
        this.view = view;
        this.orderId = orderId;
        this.model = new HomeBannerApiImpl();
    }

    @Override
    public void submitBannerAd() {
        view.onStart2();
        model.loadInformationCarousel(orderId, new ResultCallback<ZYInformationCarousel>() {
            @Override
            public void onSuccess(ZYInformationCarousel bean) {
                view.onFinish2();
                if (bean != null) {
                    // Exact "false" is a failure; code "100" goes to onWarning, and any other code
                    // goes to onError2.
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            view.onWarning(bean.getErrMsg());
                        } else {
                            view.onError2(bean.getErrMsg());
                        }
                    } else {
                        // Only bean.getData() reaches the view on success.
                        view.showInformationCarousel(bean.getData());
                    }
                } else {
                    view.onError2("暂无数据");
                }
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

    @Override
    public void submitInformationCarousel(String productId) {
        view.onStart2();
        // productId goes to loadBackTime, and the result is shown through showBackTime without a
        // null check.
        model.loadBackTime(productId, new ResultCallback<ZYBackTimeBean>() {
            @Override
            public void onSuccess(ZYBackTimeBean bean) {
                view.onFinish2();
                view.showBackTime(bean);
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

    @Override
    public void submitBannerAdPosition(int position) {
        // position is passed unchanged to loadBannerAd; no onStart2 or onFinish2 is called for
        // this request.
        model.loadBannerAd(position, new ResultCallback<BannerAdBean>() {
            @Override
            public void onSuccess(BannerAdBean bean) {
                // A null bean is ignored, so the view is not updated at all.
                if (bean != null) {
                    view.showBannerAd(bean);
                }
            }

            @Override
            public void onError(String msg) {
                // Banner failures are ignored.
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void submitBackTime(String productId) {
        view.onStart2();
        // productId goes to loadEmpty, whose bean is shown through showEmpty without a null check.
        model.loadEmpty(productId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                view.onFinish2();
                view.showEmpty(bean);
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
