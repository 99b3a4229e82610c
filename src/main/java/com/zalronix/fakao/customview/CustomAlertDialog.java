/*
 * Wraps an Android Dialog themed with AlertDialogStyle and exposes chained setters that return
 * this. A caller first runs createNormalDialog (or builder) or createExamDialog. That call
 * inflates a layout, caches its child views in fields and sizes the content container to a
 * fraction of the display width. On the normal dialog the setters fill those views and raise flags
 * such as titleSet. showDialog(true) then passes the flags to applyButtonVisibility, which reveals
 * the matching title, message, buttons and divider just before the dialog is shown. Every button
 * wrapper runs the caller's listener first and then dismisses the shared dialog.
 */
package com.zalronix.fakao.customview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zalronix.fakao.R;

/**
 * dialog
 */
public class CustomAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout container;
    private RelativeLayout progressLayout;
    /**
     * Assigned only by createNormalDialog and null until it runs, so setTitle, the setMessage
     * variants and applyButtonVisibility need that call first.
     */
    private TextView titleText, progressText, totalText, messageText;// 标题Label , 消息Label
    private Button positiveButton, negativeButton;// 两个按钮
    private View dividerLine;// 中间竖线
    private LinearLayout buttonLayout;
    /**
     * Read by both create methods, which multiply its width to size the container.
     */
    private Display display;
    /**
     * createNormalDialog hides every optional view; applyButtonVisibility turns each raised flag
     * back into a visible view.
     */
    private boolean titleSet = false, messageSet = false, positiveSet = false, negativeSet = false;

    //考试配置
    private TextView examTitleText, examNumText, examTimeText, examPassScoreText;
    /**
     * Assigned only by createExamDialog, so the exam setters need that call first.
     */
    private Button startExamButton, searchExamButton;

    /**
     * Keeps the context for later inflation and reads the default display once.
     */
    public CustomAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * @return 创建普通的Dialog
     */
    public CustomAlertDialog createNormalDialog() {
        // Passing a null root is fine here because the container's layout params are replaced
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        container = view.findViewById(R.id.lLayout_bg);
        titleText = view.findViewById(R.id.txt_title);
        // Every optional part starts GONE, so a dialog with no setter calls shows only the
        // fallback title that applyButtonVisibility adds.
        titleText.setVisibility(View.GONE);
        //作业下载dialog
        progressLayout = view.findViewById(R.id.progress_layout);
        progressText = view.findViewById(R.id.progress_text);
        totalText = view.findViewById(R.id.total_text);
        progressLayout.setVisibility(View.GONE);
        messageText = view.findViewById(R.id.txt_msg);
        messageText.setVisibility(View.GONE);
        negativeButton = view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerLine = view.findViewById(R.id.img_line);
        dividerLine.setVisibility(View.GONE);
        buttonLayout = view.findViewById(R.id.lin_dialog_do);
        buttonLayout.setVisibility(View.GONE);
        // Each call creates a new Dialog and overwrites the field, so views and listeners set up
        // before a second call stay on the old dialog.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the view is attached, the container below gets 70% of the display width with
        // wrapped height; on a 1080-pixel-wide display that is (int)(1080*0.7) = 756 pixels.
        dialog.setContentView(view);
        // 调整dialog背景大小
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.7), LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * @return 创建适用考试的Dialog
     */
    public CustomAlertDialog createExamDialog() {
        // Inflates the exam layout and hides only the positive button. It never assigns titleText
        // or messageText, and showDialog(false) skips the visibility pass that reads them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_exam_alertdialog, null);
        container = view.findViewById(R.id.exam_lLayout_bg);

        examTitleText = view.findViewById(R.id.exam_txt_title);
        examNumText = view.findViewById(R.id.exam_txt_num);
        examTimeText = view.findViewById(R.id.exam_txt_time);
        examPassScoreText = view.findViewById(R.id.exam_txt_hege);
        startExamButton = view.findViewById(R.id.start_exam_button);
        searchExamButton = view.findViewById(R.id.search_exam_button);
        negativeButton = view.findViewById(R.id.btn_neg);
        positiveButton = view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerLine = view.findViewById(R.id.img_line);
        //可以实现形参变化黑色透明度的dialog
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The container gets 80% of the display width here, e.g. (int)(1080*0.8) = 864 pixels on a
        // 1080-pixel-wide display.
        dialog.setContentView(view);
        // 调整dialog背景大小
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), LayoutParams.WRAP_CONTENT));
        int isPortrait = context.getResources().getConfiguration().orientation;
        return this;
    }

    /**
     * Picks one decor background color when alpha is exactly 1 and another for every other value,
     * then applies alpha to the container (0 is invisible, 1 is opaque). dialog must already exist
     * from a create method or setCustomView. The window null checks skip only the color step.
     */
    public CustomAlertDialog setBackgroundAlpha(float alpha) {
        // 设置传入的0-1之间的数给dialog的背景以实现背景黑色透明度
        if (alpha == 1) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().getDecorView().setBackgroundColor(0xffffff);
            }
        } else {
            if (dialog.getWindow() != null) {
                dialog.getWindow().getDecorView().setBackgroundColor(0xff292929);
            }
        }
        if (container != null) {
            container.setAlpha(alpha);
        }
        return this;
    }

    //考试配置相关
    public CustomAlertDialog setExamTitle(String title) {
        examTitleText.setText(title);
        return this;
    }

    public CustomAlertDialog setExamNum(String title) {
        // Fixed prefix and suffix text surround the value, so pass only the count, e.g. "50".
        examNumText.setText("考试题数：" + title + "题");
        return this;
    }

    public CustomAlertDialog setExamTime(int time) {
        // The int goes between a fixed prefix and a minutes suffix, e.g. 120 gives a label ending
        // in 120 and the suffix.
        examTimeText.setText("考试时间：" + time + "分钟");
        return this;
    }

    public CustomAlertDialog setExamPassScore(String score, int passScore) {
        // Both values are inserted into fixed text, e.g. score "100" and passScore 60 fill the
        // full-mark and pass-mark slots.
        examPassScoreText.setText("合格标准：满分" + score + "分，" + passScore + "分合格");
        return this;
    }

    public CustomAlertDialog setStartExamListener(final View.OnClickListener listener) {
        // The caller's listener runs before dismiss, so it still sees the dialog showing. A null
        // listener throws a NullPointerException on click, before the dismiss is reached.
        startExamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public CustomAlertDialog setSearchExamListener(final View.OnClickListener listener) {
        // Same wrapper pattern as the start button: the listener runs first, then the dialog is
        // dismissed.
        searchExamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }


    /**
     * 用于适应不同内容的dialog，如图片-文字...
     *
     * @param view
     */
    public void setCustomView(View view) {
        // Replaces the dialog with a fresh one holding the given view. The cached view fields are
        // not updated, so the text setters and applyButtonVisibility still act on views of any
        // earlier layout.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
    }

    /**
     * @param title 传入String标题，设置标题
     * @return
     */
    public CustomAlertDialog setTitle(String title) {
        titleSet = true;
        // Only the empty string gets the fallback title; null is passed to setText unchanged.
        if ("".equals(title)) {
            titleText.setText("标题");
        } else {
            titleText.setText(title);
        }

        return this;
    }

    /**
     * @param msg 传入String消息，设置消息
     * @return
     */
    public CustomAlertDialog setMessage(String msg) {
        messageSet = true;
        // Only the empty string gets the fallback text; null goes to setText as is.
        if ("".equals(msg)) {
            messageText.setText("内容");
        } else {
            messageText.setText(msg);
        }
        return this;
    }

    /**
     * @param msg
     * @param drawable
     * @return 传入String消息，设置消息
     */
    public CustomAlertDialog setMessageWithIcon(String msg, Drawable drawable) {
        // Unlike setMessage there is no fallback for empty text, and the message is switched to
        // 17sp bold with the drawable at its start.
        messageSet = true;
        messageText.setText(msg);
        //    加粗警告字体
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        messageText.setTypeface(Typeface.DEFAULT_BOLD);
        //    设置显示图片
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws nothing without explicit bounds, which is why setBounds above
        // uses the drawable's minimum size.
        messageText.setCompoundDrawables(drawable, null, null, null);
        //    设置图片和字的间距
        messageText.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        return this;
    }

    /**
     * @param msg 传入String消息，设置消息，左对齐
     * @return
     */
    public CustomAlertDialog setMessageLeftAligned(String msg) {
        messageSet = true;
        // TextUtils.isEmpty treats both null and "" as missing, unlike the empty-string-only check
        // in setMessage.
        if (TextUtils.isEmpty(msg)) {
            messageText.setText("优化了一些问题");
        } else {
            messageText.setText(msg);
        }
        //    左对齐自动换行
        messageText.setGravity(Gravity.LEFT);
        return this;
    }

    /**
     * @param cancel true表示可以点击返回键取消dialog，false则不可以
     */
    public CustomAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * @param resId     该btn背景图
     * @param textColor 文字颜色
     * @return 自定义negativeButton的样式
     */
    @SuppressLint("ResourceType")
    public CustomAlertDialog setNegativeButtonStyle(@DrawableRes int resId, int textColor) {
        // A non-positive id skips everything, text color included. A valid id also removes the
        // button bar's padding.
        if (resId > 0) {
            negativeButton.setBackgroundResource(resId);
            negativeButton.setTextColor(textColor);
            buttonLayout.setPadding(0, 0, 0, 0);
        }
        return this;
    }

    /**
     * @param resId     该btn背景图
     * @param textColor 文字颜色
     * @return 自定义positiveButton的样式
     */
    @SuppressLint("ResourceType")
    public CustomAlertDialog setPositiveButtonStyle(@DrawableRes int resId, int textColor) {
        // Same rule as the negative style: nothing changes unless resId is positive.
        if (resId > 0) {
            positiveButton.setBackgroundResource(resId);
            positiveButton.setTextColor(textColor);
            buttonLayout.setPadding(0, 0, 0, 0);
        }
        return this;
    }


    /**
     * @param resId 该btn背景图
     * @return 设置positiveButton背景，文字为白色
     */
    @SuppressLint("ResourceType")
    public CustomAlertDialog setPositiveButtonBackground(@DrawableRes int resId) {
        // Like setPositiveButtonStyle but with white text fixed.
        if (resId > 0) {
            positiveButton.setBackgroundResource(resId);
            positiveButton.setTextColor(Color.WHITE);
            buttonLayout.setPadding(0, 0, 0, 0);
        }
        return this;
    }

    /**
     * @param textColor 设置negativeButton字体颜色
     * @return
     * @des 设置negativeButton字体颜色
     */
    @SuppressLint("ResourceType")
    public CustomAlertDialog setNegativeButtonTextColor(String textColor) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse. The button
        // bar becomes visible at once, but the negative button itself stays hidden until
        // negativeSet is true.
        negativeButton.setTextColor(Color.parseColor(textColor));
        if (buttonLayout.getVisibility() == View.GONE) {
            buttonLayout.setVisibility(View.VISIBLE);
        }
        return this;
    }


    /**
     * @param text     传入String标签和OnClickListener的事件监听，设置确认按钮
     * @param listener
     * @return
     */
    public CustomAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        positiveSet = true;
        // Empty text falls back to a default label.
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        // The wrapper runs the listener and then dismisses, so a null listener throws on click
        // before dismiss runs.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * @param text     传入String标签和OnClickListener的事件监听，设置取消按钮
     * @param listener
     * @return
     */
    public CustomAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        negativeSet = true;
        // Empty text falls back to a default label; the click wrapper follows the same
        // listener-then-dismiss order as the positive button.
        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * @des 设置按钮、设置显示内容
     * 没有标题和内容的，标题显示为“提示”
     */
    private void applyButtonVisibility() {
        // With neither a title nor a message set, a fallback title is shown so the dialog is not
        // empty. The three button branches below cannot overlap. The divider appears only when
        // both buttons are set. Nothing here hides a view, so repeated calls can only reveal more.
        if (!titleSet && !messageSet) {
            //dialog名字，倘若没有布局中默认的话，需要自行设置
            titleText.setText("提示");
            titleText.setVisibility(View.VISIBLE);
        }
        if (titleSet) {
            titleText.setVisibility(View.VISIBLE);
        }

        if (messageSet) {
            messageText.setVisibility(View.VISIBLE);
        }
        if (positiveSet && negativeSet) {
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            if (buttonLayout.getVisibility() == View.GONE) {
                buttonLayout.setVisibility(View.VISIBLE);
            }
        }
        if (positiveSet && !negativeSet) {
            positiveButton.setVisibility(View.VISIBLE);
            if (buttonLayout.getVisibility() == View.GONE) {
                buttonLayout.setVisibility(View.VISIBLE);
            }
        }
        if (!positiveSet && negativeSet) {
            negativeButton.setVisibility(View.VISIBLE);
            if (buttonLayout.getVisibility() == View.GONE) {
                buttonLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * @return 判断dialog是否已经显示的
     */
    public boolean isDialogShowing() {
        // Throws if no create method or setCustomView has assigned dialog yet.
        return dialog.isShowing();
    }

    /**
     * @param cancel 为true时先按已设置的内容调整各控件的显示，再显示Dialog
     */
    public void showDialog(boolean cancel) {
        // With false, the visibility pass is skipped and views keep whatever visibility the create
        // method or earlier calls left.
        if (cancel) {
            applyButtonVisibility();
        }

        // Any exception from show, such as a BadTokenException when the context's window is gone,
        // is caught and dropped, so the caller gets no sign that the dialog did not appear.
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * @des 关闭dialog
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

    /** 同 createNormalDialog */
    public CustomAlertDialog builder() {
        return createNormalDialog();
    }

    /** 同 setMessage */
    public CustomAlertDialog setMsg(String msg) {
        return setMessage(msg);
    }

    /** 同 showDialog */
    public void show(boolean cancel) {
        showDialog(cancel);
    }

    public void release() {

    }

}
