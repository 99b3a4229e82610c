/*
 * Declares the Model, Presenter and View2 interfaces for loading a city list that the model
 * returns wrapped in a ZYGetCity bean.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetCity;

import java.util.List;

public class CityContract {
    public interface Model {
        void loadCity(ResultCallback<ZYGetCity> callback);
    }

    public interface Presenter {
        void submitCity();
    }

    public interface View2 {

        void showLoading();

        void showError(String msg);

        /**
         * Takes the list of ZYGetCity.DataBean items, not the ZYGetCity that loadCity delivers, so
         * that list must be pulled out before this call.
         */
        void showCityList(List<ZYGetCity.DataBean> dataList);

        void hideLoading();

        void showFailure(String msg);
    }
}
