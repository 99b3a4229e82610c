/*
 * Popup offering to cancel or to open ZYLoginActivity, shown over the host activity.
 * showAtLocation, which showAtCenter also goes through, lowers the activity window's alpha to 0.4
 * once the popup is showing. The dismiss listener restores alpha to 1, so the dim is undone
 * whether the popup closes through either button or a direct dismiss() call.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYLoginActivity;

public class LoginPopupWindow extends PopupWindow {
    private Activity activity;

    public LoginPopupWindow(Activity activity) {
        // Defaults to wrap-content width and height, so the popup takes the size of its inflated
        // layout.
        this(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LoginPopupWindow(Activity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popuwindow_mainlogin, null);
        this.setContentView(view);
        TextView cancelLogin = view.findViewById(R.id.cancel_login);
        TextView goLogin = view.findViewById(R.id.go_login);
        this.setAnimationStyle(R.style.AnimBottom);
        // Focusable, so the popup receives key events such as back while it is showing.
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        cancelLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss() runs first, so the activity's alpha is restored before the login
                // screen starts.
                Intent intent=new Intent(activity, ZYLoginActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window rather than drawing a scrim, so all
        // activity content fades, e.g. to 0.4 while the popup shows.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public void showAtCenter() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The alpha is lowered only if the popup actually appeared, so the dim is never left on
        // without a dismiss to undo it.
        if (isShowing()) {
            setBackgroundAlpha(0.4f);
        }
    }
}
