/*
 * Loads the user's study summary for the profile page. loadStudyInfo signs the stored credentials
 * and a fixed AppId, calls the study-info endpoint on an IO thread and reports to the view on the
 * main thread. Loading is hidden first in every outcome. Then exactly one of error, message or
 * study info is shown.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.StudyInfoContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYStudyInforBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 学习信息汇总（正确率、已做题数、累计天数），“我的”页显示。
 */
public class StudyInfoPresenter implements StudyInfoContract.Presenter {

    private StudyInfoContract.View2 view;

    public StudyInfoPresenter(StudyInfoContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadStudyInfo() {
        view.showLoading();
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        params.put("AppId", 30);
        String sign = params.build();
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getStudyInfo("FaKaoApi.UserInfoApi.GetXueXiXinXi", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYStudyInforBean>(new ResultCallback<ZYStudyInforBean>() {
                    @Override
                    public void onSuccess(ZYStudyInforBean bean) {
                        view.hideLoading();
                        // A null bean goes to showError here, whereas the password presenter sends
                        // the same no-data text to showMessage.
                        if (bean == null) {
                            view.showError("暂无数据");
                        } else if ("false".equals(bean.getResult()) && "100".equals(bean.getErrCode())) {
                            view.showMessage(bean.getErrMsg());
                        } else {
                            // 结果是否为 "true" 由界面判断
                            view.showStudyInfo(bean);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Transport failures reach the view through showError with the callback's
                        // message.
                        view.hideLoading();
                        view.showError(msg);
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }
}
