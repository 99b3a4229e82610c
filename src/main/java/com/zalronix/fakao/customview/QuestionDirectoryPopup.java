/*
 * Popup listing two directory entries whose labels come from the directoryName string array,
 * reporting the tapped entry's index and name before closing. It animates with TopInOutStyle,
 * closes on outside taps, and on every dismissal sets the activity window's alpha back to 1.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.fakao.R;

/**
 * 目录选择弹窗
 *
 */

public class QuestionDirectoryPopup extends PopupWindow implements View.OnClickListener{
    private Activity activity;
    private TextView titleOneView;
    private TextView titleTwoView;
    private String[] directoryNames;
    private OnDirectorySelectListener listener;

    public void setListener(OnDirectorySelectListener listener) {
        this.listener = listener;
    }

    public QuestionDirectoryPopup(Activity activity){
        this(activity, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public QuestionDirectoryPopup(Activity activity,  int w,  int h) {
        super(w, h);
        this.activity = activity;
        initView();
    }

    private void initView(){
        // Read once here; onClick indexes positions 0 and 1, so the array needs at least two
        // entries.
        directoryNames = activity.getResources().getStringArray(R.array.directoryName);

        View view = LayoutInflater.from(activity).inflate(R.layout.window_question, null);
        setContentView(view);
        titleOneView = (TextView) view.findViewById(R.id.questions_titleOne);
        titleOneView.setOnClickListener(this);
        titleTwoView = (TextView) view.findViewById(R.id.questions_titleTwo);
        titleTwoView.setOnClickListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        // Restoring full opacity here clears any dimming applied to the activity while the popup
        // was open.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        setAnimationStyle(R.style.TopInOutStyle);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, a tap only closes the popup.
        switch (view.getId()){
            case R.id.questions_titleOne:
                if (listener != null){
                    listener.onDirectorySelected(0,directoryNames[0]);
                }
                dismiss();
                break;
            case R.id.questions_titleTwo:
                if (listener != null){
                    listener.onDirectorySelected(1,directoryNames[1]);
                }
                dismiss();
                break;
        }
    }

    private void setWindowAlpha(float alpha){
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }


    /**
     * position is 0 or 1 and directoryName the matching entry of the string array.
     */
    public interface OnDirectorySelectListener{
        void onDirectorySelected(int position, String directoryName);
    }
}
