/*
 * Builds a two-button message dialog on top of DialogController. create stores the texts, and init
 * installs an anonymous binder that fills the base layout when convertView is called. Each button
 * handler dismisses the dialog, then calls the optional left or right callback. The texts and the
 * alignment flag are saved in onSaveInstanceState and read back in onCreate, which runs init
 * again. onDestroyView clears the binder and both callbacks.
 */
package com.zalronix.fakao.customview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.R;
import com.zalronix.fakao.utils.StringUtils;

public class MyDialog extends DialogController {

    /**
     * Binder that convertView runs; init sets it, and onDestroyView clears it.
     */
    private MyViewConvertListener convertListener;
    private ButtonClickListener leftClickListener;
    private ButtonClickListener rightClickListener;
    /**
     * The setter can only turn this on; after recreation it comes from the saved state.
     */
    private boolean contentLeftAligned = false;
    private String dialogTitle;
    private CharSequence dialogContent;
    private String leftButtonText;
    private String rightButtonText;
    private String subtitle;

    /**
     * Text values are kept per MyDialog instance and saved with its instance state.
     */
    public static MyDialog create(String title, CharSequence content, String leftText, String rightText) {
        MyDialog myDialog = new MyDialog();
        myDialog.dialogContent = content;
        myDialog.dialogTitle = title;
        myDialog.leftButtonText = leftText;
        myDialog.rightButtonText = rightText;
        // init returns this, so the caller gets the configured instance ready for further chained
        // setters.
        return myDialog.init();
    }

    private MyDialog init() {
        // Stores the layout id, installs the binder and asks the controller for top gravity, all
        // on the same instance.
        setLayoutId(R.layout.dialog_base)
                .setConvertListener(new MyViewConvertListener() {
                    @Override
                    protected void convert(DialogViewHolder holder, DialogController dialog) {
                        TextView tvDialogTitle = (TextView) holder.getView(R.id.tvDialogTitle);
                        TextView tvDialogContent = (TextView) holder.getView(R.id.tvDialogContent);
                        TextView tvLeftButton = (TextView) holder.getView(R.id.tvLeftButton);
                        TextView tvRightButton = (TextView) holder.getView(R.id.tvRightButton);
                        // When the title fails the non-empty check the view is hidden; setText
                        // below still runs on it.
                        if (!StringUtils.isNotEmpty(dialogTitle)) {
                            tvDialogTitle.setVisibility(View.GONE);
                        }
                        // An empty or missing left text hides the left button, leaving only the
                        // right one.
                        if (StringUtils.isNotEmpty(leftButtonText)) {
                            tvLeftButton.setText(leftButtonText);
                        } else {
                            tvLeftButton.setVisibility(View.GONE);
                        }
                        // The right button is never hidden here, so it shows whatever
                        // rightButtonText holds.
                        tvRightButton.setText(rightButtonText);
                        tvDialogTitle.setText(dialogTitle);
                        tvDialogContent.setText(dialogContent);
                        // Without the flag the content keeps the gravity given by the layout.
                        if (contentLeftAligned) {
                            tvDialogContent.setGravity(Gravity.LEFT);
                        }
                        tvLeftButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismiss runs before the callback. The listener field is read at
                                // click time, so a listener set after create but before the click
                                // is the one called.
                                dialog.dismiss();
                                if (leftClickListener != null) {
                                    leftClickListener.onClick();
                                }
                            }
                        });
                        tvRightButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (rightClickListener != null) {
                                    rightClickListener.onClick();
                                }
                            }
                        });
                    }
                }).setGravity(Gravity.TOP);
        return this;
    }

    @Override
    public void convertView(DialogViewHolder holder, DialogController dialog) {
        // The binder can be null after onDestroyView; binding is then skipped.
        if (convertListener != null) {
            convertListener.convert(holder, dialog);
        }
    }

    @Override
    public int initTheme() {
        // theme is the inherited field that setThemeId writes.
        return theme;
    }

    public MyDialog setConvertListener(MyViewConvertListener mConvertListener) {
        convertListener = mConvertListener;
        return this;
    }

    public MyDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public MyDialog setLeftListener(ButtonClickListener listener) {
        leftClickListener = listener;
        return this;
    }

    public MyDialog setRightListener(ButtonClickListener listener) {
        rightClickListener = listener;
        return this;
    }

    /**
     * Passing false does nothing, so once set to true the flag stays true for this instance.
     */
    public MyDialog setContentLeftAligned(boolean contentLeftAligned) {
        if (contentLeftAligned) {
            this.contentLeftAligned = true;
        }
        return this;
    }

    public interface ButtonClickListener {
        void onClick();
    }

    public MyDialog setThemeId(@StyleRes int themeId) {
        theme = themeId;
        return this;
    }

    @Override
    public int intLayoutId() {
        // Returns the fixed base layout, not the layoutId field that setLayoutId writes.
        return R.layout.dialog_base;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The texts are restored from the saved state and the binder is installed again.
        // Button callbacks are not saved and stay null after recreation.
        if (savedInstanceState != null) {
            dialogTitle = savedInstanceState.getString("title");
            dialogContent = savedInstanceState.getCharSequence("content");
            leftButtonText = savedInstanceState.getString("leftText");
            rightButtonText = savedInstanceState.getString("rightText");
            contentLeftAligned = savedInstanceState.getBoolean("contentLeftAligned");
            // Besides the binder, init reapplies the layout id and top gravity.
            init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, button clicks run no callbacks until setLeftListener or setRightListener is
        // called again.
        convertListener = null;
        leftClickListener = null;
        rightClickListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The binder is written under "listener", but onCreate never reads this key and rebuilds
        // the binder through init.
        outState.putParcelable("listener", convertListener);
        outState.putString("title", dialogTitle);
        outState.putCharSequence("content", dialogContent);
        outState.putString("leftText", leftButtonText);
        outState.putString("rightText", rightButtonText);
        // These keys must match the ones onCreate reads, or the restored fields come back as null
        // or false.
        outState.putBoolean("contentLeftAligned", contentLeftAligned);
    }

}
