/*
 * Two-button confirmation dialog on top of DialogController. The static show stores the texts and
 * calls setup. Setup sets the dialog_base layout, top gravity and a convert listener that fills
 * the title, content and buttons. convertView forwards to that listener when the view is bound.
 * Each button first dismisses the dialog and then runs its own callback. Texts go into the saved
 * state and come back in onCreate, which runs setup again to rebuild the binding; the button
 * callbacks and the alignment flag live only in fields.
 */
package com.zalronix.fakao.customview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import androidx.fragment.app.FragmentManager;

import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.R;
import com.zalronix.fakao.utils.ListUtils;

public class ConfirmDialog extends DialogController {

    /**
     * Texts are held per instance and kept in the saved instance state.
     */
    private String title,leftText,rightText,hint;
    private CharSequence content;

    private boolean contentLeftAligned = false;
    private MyViewConvertListener convertListener;
    private ButtonClickListener leftListener;
    private ButtonClickListener rightListener;

    /**
     * Only builds and configures the dialog; it appears once showDialog is called, as in
     * show(...).setRightClickListener(l).showDialog(fm).
     */
    public static ConfirmDialog show(String title, CharSequence content, String leftText, String
            rightText){
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.content = content;
        dialog.title = title;
        dialog.leftText = leftText;
        dialog.rightText = rightText;
        return dialog.setup();
    }

    public static ConfirmDialog newInstance(String title, CharSequence content, String leftText, String rightText) {
        return show(title, content, leftText, rightText);
    }

    public ConfirmDialog showDialog(FragmentManager manager) {
        // Uses the inherited show(FragmentManager) and returns this so the call can end a chain.
        show(manager);
        return this;
    }

    private ConfirmDialog setup(){
        setLayoutId(R.layout.dialog_base)
                .setConvertListener(new MyViewConvertListener() {
                    @Override
                    protected void bindView(DialogViewHolder holder, final DialogController dialog) {


                        TextView tvTitle = holder.getView(R.id.tvDialogTitle);
                        TextView tvContent = holder.getView(R.id.tvDialogContent);

                        TextView tvLeft = holder.getView(R.id.tvLeftButton);
                        TextView tvRight = holder.getView(R.id.tvRightButton);

                        // The title is hidden when isStringNotEmpty is false for it; the left
                        // button follows the same rule.
                        if (!ListUtils.isStringNotEmpty(title)){
                            tvTitle.setVisibility(View.GONE);
                        }
                        if (ListUtils.isStringNotEmpty(leftText)) {
                            tvLeft.setText(leftText);
                        } else {
                            tvLeft.setVisibility(View.GONE);
                        }
                        // The right button is never hidden; only the left one can be removed.
                        tvRight.setText(rightText);

                        tvTitle.setText(title);
                        tvContent.setText(content);

                        // Only switches to left gravity; otherwise the layout's own gravity stays.
                        if (contentLeftAligned){
                            tvContent.setGravity(Gravity.LEFT);
                        }

                        tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses before the callback runs, so the callback runs while
                                // the dialog is already closing.
                                dialog.dismiss();
                                if (leftListener != null){
                                    leftListener.onClick2();
                                }
                            }
                        });
                        tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (rightListener != null){
                                    rightListener.onClick2();
                                }
                            }
                        });
                    }
                }).setGravity(Gravity.TOP);
        return this;
    }
    public ConfirmDialog setLeftClickListener(ButtonClickListener leftListener){
        this.leftListener = leftListener;
        return this;
    }
    public ConfirmDialog setRightClickListener(ButtonClickListener rightListener){
        this.rightListener = rightListener;
        return this;
    }
    public ConfirmDialog setContentLeftAligned(boolean contentLeftAligned){
        // This can only switch alignment on; passing false after true leaves it on.
        if (contentLeftAligned){
            this.contentLeftAligned = true;
        }
        return this;
    }



    @Override
    public int intLayoutId() {
        return R.layout.dialog_base;
    }

    @Override
    public int initTheme() {
        // Returns the inherited theme field, which setStyle writes.
        return theme;
    }

    @Override
    public void convertView(DialogViewHolder holder, DialogController dialog) {
        // Nothing is bound while the listener is null, as it is after onDestroyView until setup
        // runs again.
        if (convertListener != null){
            convertListener.bindView(holder,dialog);
        }
    }


    public ConfirmDialog setStyle(@StyleRes int mStyle) {
        this.theme = mStyle;
        return this;
    }

    /**
     * 设置LayoutId
     */
    public ConfirmDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * 设置绑定布局view回调
     */
    public ConfirmDialog setConvertListener(MyViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh instance created on restore gets back only the texts; setup then rebuilds the
        // convert listener from them.
        if (savedInstanceState != null) {
            // Restores the texts and builds the binding listener again.
            title = savedInstanceState.getString("title");
            leftText = savedInstanceState.getString("leftText");
            rightText = savedInstanceState.getString("rightText");
            hint = savedInstanceState.getString("hint");
            content = savedInstanceState.getCharSequence("content");
            setup();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("listener", convertListener);
        outState.putString("title", title);
        outState.putString("leftText", leftText);
        outState.putString("rightText", rightText);
        outState.putString("hint", hint);
        outState.putCharSequence("content", content);
    }

    @Override
    public void onDestroyView() {
        // Drops the listener references once the view is gone.
        super.onDestroyView();
        convertListener = null;
        leftListener = null;
        rightListener = null;
    }

    /**
     * Called after the dialog has been dismissed.
     */
    public interface ButtonClickListener{
        void onClick2();
    }

}
