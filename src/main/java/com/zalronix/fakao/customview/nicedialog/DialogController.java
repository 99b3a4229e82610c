/*
 * Base class for configurable dialog fragments. A subclass, or NiceDialogBuilder, supplies the
 * layout through intLayoutId and binds views in convertView, while chained setters store size,
 * margin, dim, gravity, cancel and animation settings in fields. The order is: onCreate applies
 * the theme, onCreateView inflates and binds, and onStart copies the stored settings onto the
 * dialog window. Because the window is set up in onStart, a setter takes effect at the next start,
 * normally the show that follows it. Close events go to an optional DialogDismissListener.
 */
package com.zalronix.fakao.customview.nicedialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalronix.fakao.R;

/**
 * 弹窗基类(NiceDialog)：布局、宽高(dp)、边距、位置、背景透明度、点外部能否取消、动画
 */
public abstract class DialogController extends DialogFragment {

    /**
     * Set by setLayoutId, then overwritten in onCreateView with whatever intLayoutId returns.
     */
    @LayoutRes
    protected int layoutId;
    /**
     * Read through initTheme, which a subclass may override to pick another style.
     */
    @StyleRes
    protected int theme = R.style.NiceDialogStyle;
    /**
     * margin, width and height are dp values. Zero and negative width or height are special cases
     * resolved in initParams.
     */
    private int margin;
    private int width;
    private int height;
    /**
     * How much the screen behind the window is dimmed: 0 is none and 1 is full.
     */
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    /**
     * Passed to setCancelable, so false blocks both the back key and outside taps.
     */
    private boolean outCancel = true;
    @StyleRes
    private int animStyle;
    private DialogDismissListener dismissListener;
    protected ViewConvertListener convertListener;

    public abstract int intLayoutId();

    public abstract void convertView(DialogViewHolder holder, DialogController dialog);

    public int initTheme() {
        return theme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, initTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutId = intLayoutId();
        View view = inflater.inflate(layoutId, container, false);
        // Binding runs before the view is returned, so texts and click listeners are already in
        // place when the dialog first draws.
        convertView(DialogViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
    }

    private void initParams() {
        // With no dialog or window, the layout settings are skipped, but setCancelable below still
        // runs.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            lp.gravity = gravity;
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // 宽度：0 为屏宽减两侧边距，正数为 dp，负数为 MATCH_PARENT/WRAP_CONTENT 原值
            if (width == 0) {
                // For example, margin 20 dp at density 3 on a 1080 px screen gives 1080 - 2 x 60 =
                // 960 px.
                lp.width = dm.widthPixels - 2 * dp2px(margin);
            } else if (width > 0) {
                lp.width = dp2px(width);
            } else {
                lp.width = width;
            }
            // Height has no margin case: 0 means wrap content, a positive value is converted from
            // dp, and a negative value passes through as a LayoutParams constant.
            if (height == 0) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if (height > 0) {
                lp.height = dp2px(height);
            } else {
                lp.height = height;
            }
            window.setWindowAnimations(animStyle);
            window.setAttributes(lp);
        }
        setCancelable(outCancel);
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel. For example, 15 dp at density 2.75 is 41.25, plus 0.5 is
        // 41.75, truncated to 41 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public DialogController setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogController setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public DialogController setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public DialogController setWidth(int width) {
        this.width = width;
        return this;
    }

    public DialogController setHeight(int height) {
        this.height = height;
        return this;
    }

    public DialogController setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public DialogController setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogController setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public DialogController setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public DialogController setOnDismissListener(DialogDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public DialogController show(FragmentManager manager) {
        // The tag is the current time, so each show gets its own tag instead of sharing a fixed
        // one.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    /** 关闭弹窗(同 dismiss) */
    public void closeDialog() {
        dismiss();
    }

    /** 关闭弹窗(同 dismiss) */
    public void dismissDialog() {
        dismiss();
    }

    /** 关闭弹窗(同 dismiss) */
    public void release() {
        dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.onCancel();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
