/*
 * Dialog with a title, a message and up to two text buttons, loaded from cview_dialog_commit. The
 * constructor looks up the four views, applies night colours when asked, and sets the window to
 * 75% of the screen width. Callers then chain the setters, each of which returns this, and finally
 * show the dialog. A button becomes visible only when its setter is called, so a button that is
 * never set keeps the visibility the layout gives it. The colour setters can be called after
 * construction and override the night colours.
 */
package com.zalronix.fakao.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalronix.fakao.R;

/**
 * 答题页的提示弹框(交卷、休息、退出)，支持夜间模式
 */
public class CommitDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView positiveView;
    private final TextView negativeView;

    public CommitDialog(Context context, boolean nightMode) {
        super(context, R.style.dialog1);
        setContentView(R.layout.cview_dialog_commit);
        titleView = findViewById(R.id.cview_commit_title);
        messageView = findViewById(R.id.cview_commit_message);
        positiveView = findViewById(R.id.cview_commit_positive);
        negativeView = findViewById(R.id.cview_commit_negative);
        // Night colours are applied only here, once; the colour setters below replace them for the
        // buttons.
        if (nightMode) {
            findViewById(R.id.cview_commit_root).setBackgroundColor(ContextCompat.getColor(context, R.color.color_papers_night));
            findViewById(R.id.cview_commit_line).setBackgroundColor(ContextCompat.getColor(context, R.color.color_line_night));
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color_title_night));
            messageView.setTextColor(ContextCompat.getColor(context, R.color.color_title_night));
            negativeView.setTextColor(ContextCompat.getColor(context, R.color.color_title_night));
            positiveView.setTextColor(ContextCompat.getColor(context, R.color.color_blue_night));
        }
        Window window = getWindow();
        if (window != null) {
            // On a screen 1080 px wide this gives 810 px. The height wraps the content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public CommitDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public CommitDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    /** 按钮点击交给 listener；listener 为 null 时点击只关闭弹框 */
    public CommitDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(positiveView, text, listener);
        return this;
    }

    public CommitDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(negativeView, text, listener);
        return this;
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button with a listener does not close the dialog by itself, so that listener
                // must call dismiss when it wants the dialog closed.
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Takes a resolved colour value, not a colour resource id; pass ContextCompat.getColor(...)
     * rather than R.color.x.
     */
    public CommitDialog setPositiveColor(int color) {
        positiveView.setTextColor(color);
        return this;
    }

    public CommitDialog setNegativeColor(int color) {
        negativeView.setTextColor(color);
        return this;
    }

    /** 两个按钮同色 */
    public CommitDialog setButtonColor(int color) {
        positiveView.setTextColor(color);
        negativeView.setTextColor(color);
        return this;
    }
}
