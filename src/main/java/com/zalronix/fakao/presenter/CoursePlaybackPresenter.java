/*
 * Loads recorded and live course lists and sends a course update through one CourseRequest model,
 * each from a url supplied by the caller. Replies go to the View2 given at construction. All three
 * share one reply table: a "false" result with code "100" becomes showMessage, any other failing
 * code becomes showError with the server text, a null bean becomes the fixed "暂无数据" error, and
 * anything else goes to the method's own show call. In the two list loads, hideLoading runs only
 * after the reply has been routed.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.CourseRequest;
import com.zalronix.fakao.contract.MyCourseContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengLuBoBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengZhiBoBean;

public class CoursePlaybackPresenter implements MyCourseContract.Presenter  {

    private MyCourseContract.View2 view;
    private MyCourseContract.Model model;

    public CoursePlaybackPresenter(MyCourseContract.View2 view) {
        this.view = view;
        model = new CourseRequest();
    }


    @Override
    public void requestPlaybackCourses(String url) {
        view.showLoading();
        // Recorded courses decode into ZYMyKeChengLuBoBean. There is no "1004" case here, so any
        // failing code other than "100" is reported as an error.
        model.loadPlaybackCourses(url, new ResultCallback<ZYMyKeChengLuBoBean>() {


            @Override
            public void onSuccess(ZYMyKeChengLuBoBean zyMyKeChengLuBoBean) {
                if (zyMyKeChengLuBoBean != null){
                    if ("false".equals(zyMyKeChengLuBoBean.getResult())){
                        if ("100".equals(zyMyKeChengLuBoBean.getErrCode())){
                            view.showMessage(zyMyKeChengLuBoBean.getErrMsg());
                        }else {
                            view.showError(zyMyKeChengLuBoBean.getErrMsg());
                        }
                    }else {
                        view.showPlaybackCourses(zyMyKeChengLuBoBean);
                    }
                }else {
                    view.showError("暂无数据");
                }
                // Placed after routing so loading is hidden only once the view has received the
                // data or the message, the null case included.
                view.hideLoading();
            }

            @Override
            public void onError(String s) {
                view.hideLoading();
                view.showError(s);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void requestLiveCourses(String url) {
        view.showLoading();
        // Live courses follow the same table, decoding into ZYMyKeChengZhiBoBean and ending at
        // showLiveCourses.
        model.loadLiveCourses(url, new ResultCallback<ZYMyKeChengZhiBoBean>() {

            @Override
            public void onSuccess(ZYMyKeChengZhiBoBean zyMyKeChengZhiBoBean) {
                if (zyMyKeChengZhiBoBean != null){
                    if ("false".equals(zyMyKeChengZhiBoBean.getResult())){
                        if ("100".equals(zyMyKeChengZhiBoBean.getErrCode())){
                            view.showMessage(zyMyKeChengZhiBoBean.getErrMsg());
                        }else {
                            view.showError(zyMyKeChengZhiBoBean.getErrMsg());
                        }
                    }else {
                        view.showLiveCourses(zyMyKeChengZhiBoBean);
                    }
                }else {
                    view.showError("暂无数据");
                }
                view.hideLoading();
            }

            @Override
            public void onError(String s) {
                view.hideLoading();
                view.showError(s);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void requestCourseUpdate(String url) {
        view.showLoading();
        // The update reply is an EmptyBean, and a passing result goes to showEmptyResult. Here
        // hideLoading comes before routing rather than after it.
        model.updateCourse(url, new ResultCallback<EmptyBean>() {

            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean != null){
                    view.hideLoading();
                    if ("false".equals(emptyBean.getResult())){
                        if ("100".equals(emptyBean.getErrCode())){
                            view.showMessage(emptyBean.getErrMsg());
                        }else {
                            view.showError(emptyBean.getErrMsg());
                        }
                    }else {
                        view.showEmptyResult(emptyBean);
                    }
                }else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String s) {
                view.hideLoading();
                view.showError(s);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
