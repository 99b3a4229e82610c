/*
 * Builds a one-row form field in code from XML attributes: a label, then a read-only text and an
 * edit box that share the stretchable middle, a small icon, and an optional right-hand text. The
 * attribute constructor reads every style value first, then adds the five children in that
 * left-to-right order and applies the visibility flags. A text watcher ties the edit box to the
 * icon, so typing turns the icon into a clear button and clicking it empties the box.
 * switchEditMode swaps which of the two middle views shows.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalronix.fakao.R;

public class TextTextHorView extends LinearLayout {

    /**
     * Drawable for the icon; the XML attribute can replace it, and the text watcher later swaps in
     * the cross image once the edit box has text.
     */
    private int editIconRes = R.mipmap.order_edit_ic;

    private TextView tipView;
    private TextView contentView;
    private ImageView editIcon;
    private ZYScrollEditText editView;
    private TextView rightView;

    private LinearLayout.LayoutParams tipParams;
    private LinearLayout.LayoutParams contentParams;
    private LinearLayout.LayoutParams iconParams;
    private LinearLayout.LayoutParams editParams;
    private LinearLayout.LayoutParams rightParams;

    private int paddingTop;//内边距
    private int paddingBottom;//内边距
    private String tipText;
    private int tipTextColor;
    /**
     * Initial sizes and colours here and below are replaced in the attribute constructor; the
     * one-argument constructor keeps them but builds no child views.
     */
    private float tipTextSize = 2.1313626E9f;
    private int tipMinEms;

    private int contentPaddingRight;
    private String contentText;
    private int contentTextColor = -0xdbdcdd;
    private float contentTextSize = 2.1313624E9f;

    private String rightText;
    private int rightTextColor = -0xdbdcdd;
    private float rightTextSize = 2.1313626E9f;

    /**
     * Visibility flags are read once in the attribute constructor; later changes go straight to
     * the child views, not through these fields.
     */
    private Boolean rightVisible = false;
    private Boolean iconVisible = false;
    private Boolean contentVisible = true;
    private Boolean editVisible = false;
    private String editText;
    private float editTextSize = 2.1313624E9f;
    private int editTextColor;


    /**
     * Creates no children and reads no attributes, so every child field stays null and the
     * setters' null checks make them do nothing.
     */
    public TextTextHorView(@NonNull Context context) {
        super(context);
    }

    public TextTextHorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Values are read by index into the TextTextHorView styleable, and a missing attribute
        // falls back to the second argument: the label gets 4 ems, the tip, content and right
        // sizes get 0 px, and the edit size gets the medium text dimension.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextTextHorView);
        editIconRes = typedArray.getResourceId(16, editIconRes);
        tipText = typedArray.getString(0);
        tipTextColor = typedArray.getColor(1,
                getResources().getColor(R.color.course_gray_text_a8a5_color));
        tipTextSize = typedArray.getDimension(2, 0);
        tipMinEms = typedArray.getInteger(3, 4);

        contentPaddingRight = (int) typedArray.getDimension(4, 0);
        contentText = typedArray.getString(9);
        contentTextColor = typedArray.getColor(7,
                getResources().getColor(R.color.text_gray_2));
        contentTextSize = typedArray.getDimension(8, 0);


        rightText = typedArray.getString(12);
        rightTextColor = typedArray.getColor(10,
                getResources().getColor(R.color.text_gray_2));
        rightTextSize = typedArray.getDimension(11, 0);

        rightVisible = typedArray.getBoolean(13, false);
        iconVisible = typedArray.getBoolean(14, false);
        contentVisible = typedArray.getBoolean(15, true);

        editText = typedArray.getString(17);
        editTextSize = typedArray.getDimension(18, getResources().getDimension(R.dimen.medium_text_size));
        editTextColor = typedArray.getColor(19,getResources().getColor(R.color.text_gray_2));
        editVisible = typedArray.getBoolean(20, false);

        // Vertical padding goes to the label, content, icon and right view, but the edit box gets
        // only right padding.
        paddingTop = (int) typedArray.getDimension(5, 0);
        paddingBottom = (int) typedArray.getDimension(6, 0);

        tipView = new TextView(context);
        tipView.setId(R.id.tvTip);
        tipView.setText(tipText);
        tipView.setTextColor(tipTextColor);
        // getDimension already returns pixels, so sizes are set with COMPLEX_UNIT_PX to avoid a
        // second scaling.
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);
        tipView.setGravity(Gravity.CENTER_VERTICAL);
        tipView.setPadding(0, paddingTop, 0, paddingBottom);
        tipView.setMinEms(tipMinEms);
        tipParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(tipView, tipParams);

        contentView = new TextView(context);
        contentView.setId(R.id.tvContent);
        contentView.setText(contentText);
        contentView.setTextColor(contentTextColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        contentView.setPadding(0, paddingTop, contentPaddingRight, paddingBottom);
        contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Weight 1 lets the content take the width left by the wrap-content children; the edit box
        // gets the same weight, so when one of them is GONE the other fills the gap.
        contentParams.weight = 1.0f;
        addView(contentView, contentParams);

        editView = new ZYScrollEditText(context);
        editView.setId(R.id.editContent);
        // Set before initListeners attaches the watcher, so this initial text does not change the
        // icon.
        editView.setText(editText);
        editView.setTextColor(editTextColor);
        editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        editView.setGravity(Gravity.CENTER_VERTICAL);
        editView.setPadding(0, 0, contentPaddingRight, 0);
        // Dropping the EditText background removes its default underline so the box matches the
        // plain text views.
        editView.setBackground(null);
        editParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        editParams.weight = 1.0f;
        addView(editView, editParams);


        editIcon = new ImageView(context);
        editIcon.setId(R.id.ivEdit);
        editIcon.setImageResource(editIconRes);
        editIcon.setPadding(0, paddingTop, 0, paddingBottom);
        iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(editIcon, iconParams);

        rightView = new TextView(context);
        rightView.setId(R.id.tvContentRight);
        rightView.setText(rightText);
        rightView.setTextColor(rightTextColor);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(0, paddingTop, 0, paddingBottom);
        rightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(rightView, rightParams);

        if (rightVisible) {
            rightView.setVisibility(VISIBLE);
        } else {
            rightView.setVisibility(GONE);
        }

        if (iconVisible) {
            editIcon.setVisibility(VISIBLE);
        } else {
            editIcon.setVisibility(GONE);
        }

        if (contentVisible) {
            contentView.setVisibility(VISIBLE);
        } else {
            // Hidden content uses INVISIBLE, not GONE, so it still holds its weighted share of the
            // row.
            contentView.setVisibility(INVISIBLE);
        }

        if (editVisible) {
            editView.setVisibility(VISIBLE);
        } else {
            editView.setVisibility(GONE);
        }
        typedArray.recycle();

        initListeners();
    }

    private void initListeners() {
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the box becomes empty, e.g. after the icon click, the icon is hidden;
                // otherwise it shows the cross, and nothing here restores editIconRes afterwards.
                if(editView.getText().toString().isEmpty()){
                    setIvEditVisible(false);
                }else {
                    updateEditIcon(true,R.drawable.common_cross_ic);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Clears text only while the edit box is showing; in read-only mode the click does
        // nothing.
        editIcon.setOnClickListener(v->clearEditText(v));
    }

    private void clearEditText(View v) {
        if(editView.getVisibility() == VISIBLE){
            editView.setText("");
        }
    }

    public void setText(String text) {
        if (contentView != null) {
            contentView.setText(text);
        }
    }

    public void setContentText(String contentText) {
        if (contentView != null) {
            contentView.setText(contentText);
        }
    }

    public void updateEditIcon(boolean visibility, @DrawableRes int resource) {
        if (editIcon != null) {
            editIcon.setVisibility(visibility ? VISIBLE : GONE);
            editIcon.setImageResource(resource);
        }
    }

    public void setIvEditVisible(boolean visible) {
        if (editIcon != null) {
            editIcon.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setTvContentRightText(String text) {
        if (rightView != null) {
            rightView.setText(text);
        }
    }

    /**
     * Unlike the constructor, this uses setTextSize(float), which treats the size as scaled pixels
     * (sp).
     */
    public void setRightTextStyle(float textSize, int textColor) {
        if (rightView != null) {
            rightView.setTextSize(textSize);
            rightView.setTextColor(textColor);
        }
    }

    /**
     * 切换编辑模式
     */
    public void switchEditMode(boolean isEdit,String tv) {
        // Entering edit mode hides the content and right view; leaving shows the content again but
        // leaves the right view hidden.
        if(isEdit){
            editView.setVisibility(VISIBLE);
            contentView.setVisibility(GONE);
            rightView.setVisibility(GONE);
        }else {
            editView.setVisibility(GONE);
            contentView.setVisibility(VISIBLE);
        }
        // Runs in both modes and fires the text watcher, so the icon becomes the cross for
        // non-empty tv and is hidden for empty, even when leaving edit mode.
        editView.setText(tv);
    }

    /**
     * Getters let callers read input or attach listeners; they return null when the one-argument
     * constructor was used.
     */
    public ZYScrollEditText getEditContent() {
        return editView;
    }
    public ImageView getIvEdit() {
        return editIcon;
    }

    public TextView getTvContent() {
        return contentView;
    }
}
