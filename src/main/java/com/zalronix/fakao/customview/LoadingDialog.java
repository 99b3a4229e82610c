/*
 * Progress dialog with a spinner image and an optional message, themed Custom_Progress. The
 * constructor builds the whole view through initDialog, so the message view exists before any
 * setMessage call. The spinner animation starts when window focus changes. Touching outside never
 * cancels it; the back key follows the cancelable flag and reports to the given listener.
 */
package com.zalronix.fakao.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.fakao.R;

/**
 * 加载框
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, String strMessage,
                         boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.Custom_Progress);
        initDialog(strMessage, cancelable, cancelListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, whether focus is gained or lost. The cast requires the
        // spinner view's background to be an AnimationDrawable.
        ImageView imageView = findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView
                .getBackground();
        spinner.start();
    }

    public void setMessage(CharSequence message) {
        // A null or empty message leaves the previous text and visibility untouched. A non-empty
        // one re-shows the view that initDialog hid.
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

    private void initDialog(CharSequence message, boolean cancelable,
                            OnCancelListener cancelListener) {
        setTitle("");
        setContentView(R.layout.progress_custom);
        // Without a message the text view is removed from layout, so the dialog shrinks to the
        // spinner alone.
        if (message == null || message.length() == 0) {
            findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = findViewById(R.id.message);
            txt.setText(message);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(cancelListener);
        /** 设置window属性 */
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Gravity was set on this same attributes object above; setAttributes pushes both it and
        // the 0.2 dim amount to the window.
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.dimAmount = .2f;
        getWindow().setAttributes(wlmp);
    }

    public boolean isDialogShowing() {
        return isShowing();
    }

    @Override
    public void hide() {
        // Overridden so that hide() fully dismisses the dialog rather than only hiding its window,
        // and only when it is showing.
        if (isShowing())
            dismiss();
    }
}
