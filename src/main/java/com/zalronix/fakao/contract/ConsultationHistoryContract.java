/*
 * Declares the Model, Presenter and View2 interfaces for loading consultation history, delivered
 * as a ZYConsultationHistroy bean through a ResultCallback.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYConsultationHistroy;

import java.util.List;

public class ConsultationHistoryContract {
    public interface Model {
        void loadConsultationHistory(ResultCallback<ZYConsultationHistroy> callback);
    }

    public interface Presenter {
        void submitConsultationHistory();
    }

    public interface View2 {

        void showLoading();

        void showError(String msg);

        /**
         * Takes the list of DataBean items, not the whole ZYConsultationHistroy bean that the
         * model call produces.
         */
        void showConsultationHistory(List<ZYConsultationHistroy.DataBean> historyList);

        void hideLoading();

        void showFailure(String msg);
    }
}
