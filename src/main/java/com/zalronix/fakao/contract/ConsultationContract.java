/*
 * Declares the contract for loading the consultation list. The Model loader takes no arguments
 * besides its callback, and View2 receives only the List<ZYConsultation.DataBean>, not the whole
 * ZYConsultation.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYConsultation;

import java.util.List;

public class ConsultationContract {

    public interface Model {
        void loadConsultation(ResultCallback<ZYConsultation> listener);
    }

    public interface View2 {
        void showConsultationList(List<ZYConsultation.DataBean> list);

        void showError(String message);

        void showMessage(String message);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter {
        void start();
    }

}
