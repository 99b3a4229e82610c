/*
 * Full-screen popup sliding in with AnimBottom that asks the user to praise or complain, reporting
 * 1 or 2 to the listener before closing. Showing it through showAtLocation dims the whole activity
 * window to 0.4 alpha, and every dismissal restores full opacity.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.fakao.R;

public class CommentPopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private TextView praiseView;
    private TextView complaintView;
    private ImageView closeView;
    /**
     * onClick calls it without a null check, so setListener must run before the user can tap
     * praise or complaint.
     */
    public OnCommentSelectListener listener;

    public CommentPopup(Activity activity) {
        this(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public CommentPopup(Activity activity, int w, int h) {
        super(w, h);
        this.activity = activity;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_comment, null);
        setContentView(view);
        praiseView = (TextView) view.findViewById(R.id.str_haoping);
        praiseView.setOnClickListener(this);
        complaintView = (TextView) view.findViewById(R.id.str_tucao);
        complaintView.setOnClickListener(this);
        closeView = (ImageView) view.findViewById(R.id.comment_gb);
        closeView.setOnClickListener(this);
        setAnimationStyle(R.style.AnimBottom);
        setFocusable(true);
        // Outside taps do not close it; only a choice or the close icon does.
        setOutsideTouchable(false);
        // Restores opacity however the popup closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims only when the window actually opened, so a failed show leaves the activity opaque.
        super.showAtLocation(parent, gravity, x, y);
        if (isShowing()) {
            setWindowAlpha(0.4f);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.str_haoping:
                listener.onCommentSelected(1);
                dismiss();
                break;
            case R.id.str_tucao:
                listener.onCommentSelected(2);
                dismiss();
                break;
            case R.id.comment_gb:
                dismiss();
                break;
        }
    }

    public void show() {
        // Goes through the overridden showAtLocation so the dimming applies, centred over the
        // decor view.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the activity's entire window, not just the popup.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    public void setListener(OnCommentSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCommentSelectListener {
        void onCommentSelected(int types);
    }

}
