/*
 * A RadioGroup that can hold RadioButtons nested one level down inside LinearLayout rows. When a
 * row is added, each RadioButton in it gets a click handler that checks the button, unchecks every
 * other button in the group and in any row, and reports the button's id. The group's own listener
 * registration is replaced by a field, so changes are reported only through these click handlers.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 视频播放器 radio
 * <p>
 */
public class PlayerRadioGroup extends RadioGroup {

    /**
     * Because the override only stores the listener here, RadioGroup's own listener stays unset,
     * so a checked state changed in code is not reported.
     */
    private OnCheckedChangeListener checkedChangeListener;

    public PlayerRadioGroup(Context context) {
        super(context);
    }

    public PlayerRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Buttons are wired only when their row is added. Buttons put into a row later get no
        // handler, and a RadioButton added directly is left to RadioGroup's own handling.
        if (child instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) child;
            int itemCount = linearLayout.getChildCount();
            for (int i = 0; i < itemCount; i++) {
                View itemView = linearLayout.getChildAt(i);
                if (itemView instanceof RadioButton) {
                    final RadioButton button = (RadioButton) itemView;
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener is called on every click, even when the clicked button
                            // was already checked.
                            button.setChecked(true);
                            uncheckOthers(button);
                            if (null != checkedChangeListener) {
                                checkedChangeListener.onCheckedChanged(PlayerRadioGroup.this, button.getId());
                            }
                        }
                    });
                }
            }
        }
        super.addView(child, index, params);
    }

    /**
     * Searches direct RadioButton children and the RadioButtons exactly one level inside
     * LinearLayout children. Anything nested deeper is left as it is.
     */
    private void uncheckOthers(RadioButton except) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                if (child != except) {
                    ((RadioButton) child).setChecked(false);
                }
            } else if (child instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) child;
                int itemCount = linearLayout.getChildCount();
                for (int j = 0; j < itemCount; j++) {
                    View itemView = linearLayout.getChildAt(j);
                    if (itemView instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) itemView;
                        if (radioButton != except) {
                            radioButton.setChecked(false);
                        }
                    }
                }
            }
        }
    }
}
