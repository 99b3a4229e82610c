/*
 * Dialog in BottomDialogTheme that shows the dialog_coupon layout centred on screen and closes on
 * a tap outside.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalronix.fakao.R;

/**
 * 代金券弹窗
 *
 */

public class CouponDialog extends Dialog {

    private Activity activity;
    private TextView firstTextView;
    private TextView secondTextView;

    public CouponDialog(Activity activity) {
        super(activity, R.style.BottomDialogTheme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set in onCreate, which Dialog runs on the first show, so the layout
        // is not inflated before then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

    }




    private void layoutAtBottom() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0;
        lp.y = height;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
    }
}
