/*
 * Declares the contract for recommended courses and articles, and for the consultation list
 * filtered by kemu, zhuanye and wenzhang. Both Model loaders need an Android Context. View2
 * receives only the DataBean lists, and the Presenter is registered with an EmptyStatusHelper
 * instead of a start method.
 */
package com.zalronix.fakao.contract;

import android.content.Context;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFragmentConsultation;
import com.zalronix.fakao.httpbean.ZYRecommendation;
import com.zalronix.fakao.status.EmptyStatusHelper;

import java.util.List;

/**
 * 推荐课程文章回调
 */
public class RecommendationContract {

    public interface Model {
        void loadRecommendation(Context context, String type, ResultCallback<ZYRecommendation> listener);

        void loadFragmentConsultation(Context context, String kemu, String zhuanye, String wenzhang, ResultCallback<ZYFragmentConsultation> listener);
    }

    public interface View2 {
        void showLoading();

        void showFragmentConsultationList(List<ZYFragmentConsultation.DataBean> list);

        void showError(String message);

        void hideLoading();

        void showRecommendationList(List<ZYRecommendation.DataBean> list);

        void showMessage(String message);
    }

    public interface Presenter {
        /**
         * The keyed variant takes the wenZhang and xianShiXiWen strings along with the helper,
         * while registerListener takes only the helper.
         */
        void registerListenerByKey(String wenZhang, String xianShiXiWen, EmptyStatusHelper emptyStatusHelper);

        void registerListener(EmptyStatusHelper emptyStatusHelper);
    }

}
