/*
 * Abstract dialog with three clickable rows: one only cancels, the other two call onZxSelected or
 * onLeaveConfirmed and then cancel. onCreate binds the rows to this as their click listener. The
 * hooks run before cancel(), so the dialog is still showing while a subclass handles the choice.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zalronix.fakao.R;

public abstract class LeaveDialog extends Dialog implements View.OnClickListener {

    private LinearLayout cancelLayout;
    private LinearLayout zxLayout;
    private LinearLayout leaveLayout;

    public LeaveDialog(Activity activity) {
        super(activity, R.style.FeedBackDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_leave);
        // A transparent window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        cancelLayout = (LinearLayout) findViewById(R.id.dialog_leave_cancel);
        zxLayout = (LinearLayout) findViewById(R.id.dialog_leave_zx);
        leaveLayout = (LinearLayout) findViewById(R.id.dialog_leave);
        cancelLayout.setOnClickListener(this);
        zxLayout.setOnClickListener(this);
        leaveLayout.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // cancel() follows every hook so each choice closes the dialog. It also fires any cancel
        // listener attached to the dialog. Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.dialog_leave_cancel:
                cancel();
                break;
            case R.id.dialog_leave_zx:
                onZxSelected();
                cancel();
                break;
            case R.id.dialog_leave:
                onLeaveConfirmed();
                cancel();
                break;
        }
    }

    public abstract void onZxSelected();

    public abstract void onLeaveConfirmed();
}
