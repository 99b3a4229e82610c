/*
 * Declares the Model, Presenter and View2 interfaces for a screen that makes four requests:
 * information carousel, banner ad, back time and empty. Each model call passes its own bean to a
 * ResultCallback.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.BannerAdBean;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYBackTimeBean;
import com.zalronix.fakao.httpbean.ZYInformationCarousel;

import java.util.List;

public class InformationCarouselContract {
    public interface Model {
        void loadInformationCarousel(String userId, ResultCallback<ZYInformationCarousel> callback);

        /**
         * The position is an int, while the other three loads take a string user id.
         */
        void loadBannerAd(int positon, ResultCallback<BannerAdBean> callback);
        void loadBackTime(String userId, ResultCallback<ZYBackTimeBean> callback);

        void loadEmpty(String userId, ResultCallback<EmptyBean> callback);
    }

    public interface Presenter {
        /**
         * Takes no position; submitBannerAdPosition is the overload-like variant that passes one.
         */
        void submitBannerAd();

        void submitInformationCarousel(String userId);

        void submitBannerAdPosition(int positon);

        void submitBackTime(String userId);
    }

    public interface View2 {

        void showBannerAd(BannerAdBean bannerAdBean);

        /**
         * Receives the EmptyBean itself, unlike the no-argument showEmpty in EmptyContract.
         */
        void showEmpty(EmptyBean emptyBean);

        /**
         * Takes the list of DataBean items rather than the ZYInformationCarousel bean.
         */
        void showInformationCarousel(List<ZYInformationCarousel.DataBean> informationCarouselList);

        void onError2(String msg);

        void showBackTime(ZYBackTimeBean backTimeBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
