/*
 * Declares the Model, Presenter and View2 interfaces for two MoKao requests: a DaSai load with no
 * arguments and a BaoMing load for a user.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMoKaoBaoMingBean;
import com.zalronix.fakao.httpbean.ZYMoKaoDaSaiBean;

public class MoKaoDaSaiContract {
    public interface Model {
        void loadMoKaoDaSai(ResultCallback<ZYMoKaoDaSaiBean> callback);

        /**
         * Needs a user id, while loadMoKaoDaSai takes none.
         */
        void loadMoKaoBaoMing(String userId, ResultCallback<ZYMoKaoBaoMingBean> callback);
    }

    public interface Presenter {
        void submitMoKaoDaSai();

        void submitMoKaoBaoMing(String userId);
    }

    public interface View2 {

        void onError2(String msg);

        /**
         * Each of the two beans has its own show method; the error, warning, start and finish
         * hooks are shared by both.
         */
        void showMoKaoBaoMing(ZYMoKaoBaoMingBean zyMoKaoBaoMingBean);

        void showMoKaoDaSai(ZYMoKaoDaSaiBean daSaiBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
