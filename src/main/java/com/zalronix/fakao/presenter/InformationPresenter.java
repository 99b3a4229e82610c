package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.HomeBannerApiImpl;
import com.zalronix.fakao.contract.InformationCarouselContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.BannerAdBean;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYBackTimeBean;
import com.zalronix.fakao.httpbean.ZYInformationCarousel;

/**
 * Presenter for the information carousel, back time, banner ad and empty requests. The order id is
 * fixed at construction.
 */
public class InformationPresenter implements InformationCarouselContract.Presenter {

    InformationCarouselContract.View2 view;
    InformationCarouselContract.Model model;
    private String orderId;

    public InformationPresenter(InformationCarouselContract.View2 view, String orderId) {
        this.view = view;
        this.orderId = orderId;
        this.model = new HomeBannerApiImpl();
    }

    @Override
    public void submitBannerAd() {
        view.showLoading();
        // submitBannerAd loads the information carousel; the method names do not match the calls.
        model.loadInformationCarousel(orderId, new ResultCallback<ZYInformationCarousel>() {
            @Override
            public void onSuccess(ZYInformationCarousel bean) {
                view.hideLoading();
                if (bean != null) {
                    // A "false" result with code "100" goes to showFailure and other codes go to
                    // showError; otherwise only the data is shown.
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            view.showFailure(bean.getErrMsg());
                        } else {
                            view.showError(bean.getErrMsg());
                        }
                    } else {
                        view.showInformationCarousel(bean.getData());
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void submitInformationCarousel(String productId) {
        view.showLoading();
        // submitInformationCarousel loads back time, and the bean is passed on unchecked.
        model.loadBackTime(productId, new ResultCallback<ZYBackTimeBean>() {
            @Override
            public void onSuccess(ZYBackTimeBean bean) {
                view.hideLoading();
                view.showBackTime(bean);
            }

            @Override
            public void onError(String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void submitBannerAdPosition(int position) {
        // Shows no loading state, so a failure never leaves a spinner on screen.
        model.loadBannerAd(position, new ResultCallback<BannerAdBean>() {
            @Override
            public void onSuccess(BannerAdBean bean) {
                // A null banner is dropped without notifying the view.
                if (bean != null) {
                    view.showBannerAd(bean);
                }
            }

            @Override
            public void onError(String msg) {
                // Banner failures are ignored.
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void submitBackTime(String productId) {
        view.showLoading();
        // submitBackTime loads the empty request, and the bean is passed on unchecked.
        model.loadEmpty(productId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                view.hideLoading();
                view.showEmpty(bean);
            }

            @Override
            public void onError(String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
