/*
 * Popup with two buttons for choosing practice or exam mode; it reports 0 or 1 to the listener and
 * closes after either tap.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalronix.fakao.R;

public class ExamModePopup extends PopupWindow implements View.OnClickListener {
    /** 选择练习模式(0)或考试模式(1) */
    public interface OnExamModeSelectListener {
        void onExamModeSelected(int mode);
    }

    private Context context;
    private OnExamModeSelectListener listener;

    public void setListener(OnExamModeSelectListener listener) {
        this.listener = listener;
    }

    public ExamModePopup(Context context, int width) {
        // Width comes from the caller, in pixels or as a LayoutParams constant, and the height
        // wraps the content.
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_choose_datimode, null);
        setContentView(view);
        view.findViewById(R.id.button_lianxi_mode).setOnClickListener(this);
        view.findViewById(R.id.button_kaoshi_mode).setOnClickListener(this);
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent background lets the layout draw its own shape and, with
        // outside-touchable set, lets outside taps close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View view) {
        // The popup closes even when no listener is set.
        switch (view.getId()) {
            case R.id.button_lianxi_mode:
                if (listener != null) {
                    listener.onExamModeSelected(0);
                }
                dismiss();
                break;
            case R.id.button_kaoshi_mode:
                if (listener != null) {
                    listener.onExamModeSelected(1);
                }
                dismiss();
                break;
        }
    }
}
