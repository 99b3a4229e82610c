/*
 * Abstract dialog offering two choices and a cancel button. Subclasses supply onLiveSelected and
 * onQuestionsSelected. onCreate inflates the layout and routes clicks from all three views to
 * onClick. onClick calls the matching hook and then cancel(), so the hook runs while the dialog is
 * still showing.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zalronix.fakao.R;

public abstract class FeedBackDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private FrameLayout liveLayout;
    private FrameLayout questionsLayout;
    private Button cancelButton;

    public FeedBackDialog(Activity activity) {
        super(activity, R.style.FeedBackDialogTheme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feed_back);
        // A transparent window background, so only the layout's own drawing is visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        liveLayout = (FrameLayout) findViewById(R.id.dialog_feed_live);
        questionsLayout = (FrameLayout) findViewById(R.id.dialog_feed_questions);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        liveLayout.setOnClickListener(this);
        questionsLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // A touch outside the content cancels the dialog, the same as the cancel button.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Any unlisted id falls through with no action. cancel() rather than dismiss() also fires
        // any cancel listener set on the dialog.
        switch (v.getId()) {
            case R.id.dialog_feed_live://直播
                onLiveSelected();
                cancel();
                break;
            case R.id.dialog_feed_questions://题库
                onQuestionsSelected();
                cancel();
                break;
            case R.id.btn_cancel://取消
                cancel();
                break;
        }
    }

    public abstract void onLiveSelected();

    public abstract void onQuestionsSelected();
}
