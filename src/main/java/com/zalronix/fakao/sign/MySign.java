/*
 * Check-in page with a month calendar, a gold total and a sign-in button. The state starts at the
 * current month and goes to SignPresenter. The presenter calls back into showData with either the
 * month's sign-in info or the result of signing in. The month info is turned into a grid of
 * SignItemBean cells for SignAdapter. Each cell gets a status and a streak shape taken from its
 * neighbours. The arrows move the shown month back freely but forward only up to today's month. A
 * successful sign-in shows SignDialog, and closing it reloads the month so the new check-in
 * appears.
 */
package com.zalronix.fakao.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.BaseActivity;
import com.zalronix.fakao.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.fakao.httpbean.signinvite.ZYUseSignIn;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 签到页面
 */

public class MySign extends BaseActivity implements SignContract.SignView {


    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.jinbi_num)
    TextView jinbiNum;
    @BindView(R.id.jinbi_info)
    ImageView jinbiInfo;
    @BindView(R.id.calendar_left)
    ImageView calendarLeft;
    @BindView(R.id.calendar_right)
    ImageView calendarRight;
    @BindView(R.id.calendar_tv)
    TextView calendarTv;
    @BindView(R.id.calendar_content)
    RecyclerView calendarContent;
    @BindView(R.id.sign_btn)
    TextView sign_btn;

    /**
     * year and month are the month on screen. day is today's day of the month and is not changed
     * when the user pages between months.
     */
    private int year, month, day;
    private SignPresenter presenter;
    private ArrayList<SignItemBean> days;
    private SignAdapter calendarAdapter;
    /**
     * Today's year and month, kept so the right arrow can stop at the current month and showData
     * can tell whether the shown month is the current one.
     */
    private int todayYear;
    private int todayMonth;
    private int todayDay;
    private Context context;

    @Override
    public int getLayoutId() {

        // On API 21 and later, content is laid out behind the status bar and the bar is made
        // transparent before the layout id is returned.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);  // SDK21
        }

        return R.layout.activity_sign;
    }

    @Override
    public void initViews() {
        context = MySign.this;
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        year = t.year;
        // Time counts months from 0, so one is added to get months 1 to 12, matching the calendar
        // label and the month sent to the presenter.
        month = t.month + 1;
        day = t.monthDay;
        todayYear = year;
        todayMonth = month;
        todayDay = day;
        presenter = new SignPresenter(this);
        presenter.loadSignTimeList(year, month);
        days = new ArrayList<>();
        calendarTv.setText(year + "年" + month + "月");
        // Seven columns, one per weekday, so the placeholder cells added in showData push the
        // first day under its weekday.
        calendarContent.setLayoutManager(new GridLayoutManager(context, 7));
    }

    @OnClick({R.id.top_title_right_back, R.id.tv_remind, R.id.sign_tv, R.id.jinbi_info, R.id
            .calendar_left, R.id.calendar_right, R.id.sign_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.tv_remind:
                startActivity(new Intent(context, MySignInfo.class));
                break;
            case R.id.jinbi_info:
                startActivity(new Intent(context, MySignDetails.class));
                break;
            case R.id.calendar_left:
                // Going back from month 1 wraps to month 12 of the previous year.
                month--;
                if (month < 1) {
                    month = 12;
                    year--;
                }
                calendarTv.setText(year + "年" + month + "月");
                presenter.loadSignTimeList(year, month);
                break;
            case R.id.calendar_right:
                // The month moves forward only while the shown month is before today's month. A
                // December of an earlier year wraps to January of the next year.
                if (year < todayYear || month < todayMonth) {
                    month++;
                    if (month > 12) {
                        month = 1;
                        year++;
                    }
                    calendarTv.setText(year + "年" + month + "月");
                    presenter.loadSignTimeList(year, month);
                }

                break;
            case R.id.sign_btn:
                // The button text is the only sign-in state kept here. Only the text showData sets
                // for a day not yet signed starts a sign-in, so a second tap after signing does
                // nothing.
                if (TextUtils.equals(sign_btn.getText().toString(), "立即签到")) {
                    presenter.signIn();
                }
                break;
        }
    }

    /**
     * Dims the page to half opacity and shows a dialog with the gold earned that cannot be
     * cancelled. Only its close callback reloads the calendar and restores full opacity.
     */
    private void showSignSuccessDialog(String num) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        final SignDialog dialog = new SignDialog(context, num);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setListener(new SignDialog.SignDialogListener() {

            @Override
            public void onClose() {
                presenter.loadSignTimeList(year, month);
                dialog.dismiss();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }


    @Override
    public void showData(Object info) {

        // The same callback receives both presenter responses, and the runtime type decides which
        // branch handles it.
        if (info instanceof ZYSignMainInfo) {
            ZYSignMainInfo zySignMainInfo = (ZYSignMainInfo) info;
            if (zySignMainInfo != null && zySignMainInfo.getResultData() != null) {

                ZYSignMainInfo.ResultDataBean resultData = zySignMainInfo.getResultData();
                jinbiNum.setText(resultData.getGoldSum() + "");
                signTv.setText(resultData.getHintName());
                if (1 == resultData.getToDayIsSignIn()) {
                    sign_btn.setText("已签到，坚持签到会有福利哦~");
                    sign_btn.setAlpha(0.5f);
                } else {
                    sign_btn.setText("立即签到");
                    sign_btn.setAlpha(1f);
                }
                //  2 未开始   1  已签到   0 未签到   3 当天未签到
                days.clear();
                if (resultData.getDayList() != null && resultData.getDayList().size() > 0) {
                    for (int i = 0; i < resultData.getDayList().size(); i++) {

                        ZYSignMainInfo.ResultDataBean.DayListBean dayListBean = resultData.getDayList()
                                .get(i);

                        SignItemBean bean = new SignItemBean();
                        if (i == 0) {
                            // Before the first day, weekday - 1 placeholder cells with text "0"
                            // are added. If the first entry falls on a Wednesday (3), two blanks
                            // fill Monday and Tuesday.
                            int weekdayOfDate = getWeekdayOfDate(year, month, dayListBean.getDay());
                            for (int k = 0; k < weekdayOfDate - 1; k++) {
                                SignItemBean signItemBean = new SignItemBean();
                                signItemBean.setText("0");
                                days.add(signItemBean);
                            }

                        }


                        bean.setText(dayListBean.getDay() + "");


                        // Status codes here are 2 not started, 1 signed, 0 not signed and 3 today
                        // not signed, plus 4 for the bonus day. Past months take the server's
                        // isSignIn value as it is.
                        if (todayMonth == month && todayYear == year) {

                            if (day < dayListBean.getDay()) {
                                //未到签到时间
                                bean.setStatus("2");
                                // 判断是不是+10   7-连续签到天数%7+今天==此天
                                if (day + (7 - (resultData.getSignInDay() % 7)) == dayListBean.getDay()) {
                                    bean.setStatus("4");
                                    bean.setText("+10");
                                }
                            } else if (day == dayListBean.getDay()) {
                                if (dayListBean.getIsSignIn() == 0) {
                                    bean.setStatus("3");
                                } else {
                                    bean.setStatus("1");
                                }

                            } else {
                                bean.setStatus(dayListBean.getIsSignIn() + "");
                            }
                        } else {
                            bean.setStatus(dayListBean.getIsSignIn() + "");
                        }


                        //连续的样式  0 单个   1 起始   2 中间   3 结尾
                        if (dayListBean.getIsSignIn() == 0) {
                            bean.setContinuous("0");
                        } else {
                            if (i == 0) {
                                if (1 == resultData.getDayList().get(i + 1).getIsSignIn()) {
                                    bean.setContinuous("1");
                                } else {
                                    bean.setContinuous("0");
                                }
                            } else if (i == resultData.getDayList().size() - 1) {
                                //判断之前是否有签到了
                                if (1 == resultData.getDayList().get(i - 1).getIsSignIn()) {
                                    bean.setContinuous("3");
                                } else {
                                    bean.setContinuous("0");
                                }
                            } else {
                                if (1 == resultData.getDayList().get(i - 1).getIsSignIn()) {
                                    if (1 == resultData.getDayList().get(i + 1).getIsSignIn()) {
                                        bean.setContinuous("2");
                                    } else {
                                        bean.setContinuous("3");
                                    }
                                } else {
                                    if (1 == resultData.getDayList().get(i + 1).getIsSignIn()) {
                                        bean.setContinuous("1");
                                    } else {
                                        bean.setContinuous("0");
                                    }
                                }

                            }
                        }


                        days.add(bean);

                    }


                }

                // A new adapter is set on each load instead of reusing the old one.
                calendarAdapter = new SignAdapter(context, days);
                calendarContent.setAdapter(calendarAdapter);


            }

        } else if (info instanceof ZYUseSignIn) {
            ZYUseSignIn zyUseSignIn = (ZYUseSignIn) info;

            // Result "true" shows the server message as a notice and then opens the success dialog
            // with the gold count. Any other result shows a generic failure notice.
            if (TextUtils.equals("true", zyUseSignIn.getResult())) {
                onError2(zyUseSignIn.getErrMsg());
                showSignSuccessDialog(zyUseSignIn.getResultData().getGetGoldCount());

            } else {
                onError2("签到失败");
            }

        }

    }

    public void onEvent(Object event, Object event2) {

    }

    /**
     * Returns the weekday from Monday = 1 to Sunday = 7. The date is rebuilt as zero-padded
     * yyyyMMdd, so month 3 day 7 becomes year followed by "0307", and then parsed in the default
     * time zone.
     */
    private int getWeekdayOfDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        String dateStr = year + "";
        if (month < 10) {
            dateStr += "0" + month;
        } else {
            dateStr += month;
        }
        if (day < 10) {
            dateStr += "0" + day;
        } else {
            dateStr += day;
        }
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.setTime(date);
        // Calendar counts Sunday as 1 through Saturday as 7. Subtracting one gives 0 for Sunday,
        // which is remapped to 7.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w == 0) w = 7;
        System.out.println("星期" + w);
        return w;
    }
}
