/*
 * Runs a countdown on a text view used as a resend button. Each tick shows the remaining whole
 * seconds and blocks clicks, and finishing restores the resend text and clickability. Highlight
 * mode is the default of the three-argument constructor; it also sets a white background and
 * colours the first two characters red.
 */
package com.zalronix.fakao.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zalronix.fakao.R;

/**
 * 获取验证码按钮倒计时
 */
public class CountdownButtonTimer extends CountDownTimer {
    private boolean highlight;
    private TextView textView;

    public CountdownButtonTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        highlight = true;
    }

    public CountdownButtonTimer(TextView textView, long millisInFuture, long countDownInterval,boolean highlight) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.highlight = highlight;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 4500 ms left shows 4.
        textView.setText(millisUntilFinished / 1000 + "\u79d2");
        //高亮模式下前两个字符显示为红色
        if (!highlight) {
            textView.setClickable(false);
            textView.setText(millisUntilFinished / 1000 + "s");
        } else {
            textView.setClickable(false);
            textView.setText(millisUntilFinished / 1000 + "\u79d2");
            textView.setBackgroundResource(R.color.white);
            SpannableString ss=new SpannableString(textView.getText().toString());
            // The span covers characters 0 to 2. With 59 seconds left both digits are red; with 9
            // left, the digit and the suffix character are red.
            ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        }
    }

    @Override
    public void onFinish() {
        textView.setText("\u91cd\u65b0\u53d1\u9001");
        textView.setClickable(true);
        if (!highlight) {
            textView.setText("\u91cd\u65b0\u53d1\u9001");
            textView.setClickable(true);
        } else {
            textView.setText("\u91cd\u65b0\u53d1\u9001");
            textView.setClickable(true);
            textView.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Stops further ticks and re-enables clicks, but leaves the current countdown text in place.
     */
    public void reset() {
        cancel();
        textView.setClickable(true);
    }
}
