/*
 * Drop-down popup listing four question categories, reporting the tapped one to a listener and
 * then closing. The title given at construction decides which entry starts disabled and grey, and
 * each tap disables the tapped entry and re-enables the other three. A separate view passed in is
 * made visible while the popup shows and hidden again on any dismissal, so it acts as an overlay
 * tied to the popup's lifetime.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.fakao.R;

/**
 * 题型选择弹窗
 *
 */
public class CollectionPopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private TextView titleOneView;
    private TextView titleTwoView;
    private TextView titleThreeView;
    private TextView dryView;//干货的按钮
    private OnCollectionSelectListener listener;
    /**
     * Compared against three fixed category names; any other value disables the third entry.
     */
    private final String title;
    /**
     * Not the view the popup drops below; it is only toggled visible and gone alongside the popup.
     */
    private final View anchorView;

    public CollectionPopup(Activity activity, String title, View anchorView) {
        // Full width, with height wrapping the inflated window_collection layout.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.title = title;
        this.anchorView = anchorView;
        initView();
    }

    public void setListener(OnCollectionSelectListener listener) {
        this.listener = listener;
    }

    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.window_collection, null);
        setContentView(view);
        titleOneView = (TextView) view.findViewById(R.id.questions_titleOne);
        titleOneView.setOnClickListener(this);
        titleTwoView = (TextView) view.findViewById(R.id.questions_titleTwo);
        titleTwoView.setOnClickListener(this);
        titleThreeView = (TextView) view.findViewById(R.id.questions_titleThree);
        titleThreeView.setOnClickListener(this);
        dryView = (TextView) view.findViewById(R.id.collection_dialog_dry);
        dryView.setOnClickListener(this);
        // With a background set, the outside-touchable flag lets a tap outside close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        // The current type's entry is greyed out as onClick does: 模考大赛 (type 4) is the dry goods
        // entry, any other title the third one (智能组卷, type 1).
        if (title.equals("历年真题")) {
            titleOneView.setTextColor(activity.getResources().getColor(R.color.progressGray));
            titleOneView.setEnabled(false);
        } else if (title.equals("章节练习")) {
            titleTwoView.setTextColor(activity.getResources().getColor(R.color.progressGray));
            titleTwoView.setEnabled(false);
        } else if (title.equals("模考大赛")) {
            dryView.setTextColor(activity.getResources().getColor(R.color.progressGray));
            dryView.setEnabled(false);
        } else {
            titleThreeView.setTextColor(activity.getResources().getColor(R.color.progressGray));
            titleThreeView.setEnabled(false);
        }
        // Runs on every dismissal path, including outside taps, so anchorView never stays visible
        // after the popup closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                anchorView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only this one-argument overload shows anchorView, and only when the window actually opened.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (isShowing()) {
            anchorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each entry sends its row 0 to 3, a type code, its trimmed label and the same code again:
        // the first gives 3, the second 2, the third 1 and dry goods 4. The tapped entry turns
        // activity_bg and disabled, the others title_color and enabled; with no listener none of
        // this changes, but the popup still closes.
        switch (view.getId()) {
            case R.id.questions_titleOne:
                if (listener != null) {
                    listener.onCollectionSelected(0, 3, titleOneView.getText().toString().trim(), 3);
                    titleOneView.setEnabled(false);
                    titleTwoView.setEnabled(true);
                    titleThreeView.setEnabled(true);
                    dryView.setEnabled(true);
                    titleOneView.setTextColor(activity.getResources().getColor(R.color.activity_bg));
                    titleTwoView.setTextColor(activity.getResources().getColor(R.color.title_color));
                    titleThreeView.setTextColor(activity.getResources().getColor(R.color.title_color));
                    dryView.setTextColor(activity.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            case R.id.questions_titleTwo:
                if (listener != null) {
                    listener.onCollectionSelected(1, 2, titleTwoView.getText().toString().trim(), 2);
                    titleTwoView.setEnabled(false);
                    titleOneView.setEnabled(true);
                    titleThreeView.setEnabled(true);
                    dryView.setEnabled(true);
                    titleTwoView.setTextColor(activity.getResources().getColor(R.color.activity_bg));
                    titleOneView.setTextColor(activity.getResources().getColor(R.color.title_color));
                    titleThreeView.setTextColor(activity.getResources().getColor(R.color.title_color));
                    dryView.setTextColor(activity.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            case R.id.questions_titleThree:
                if (listener != null) {
                    listener.onCollectionSelected(2, 1, titleThreeView.getText().toString().trim(), 1);
                    titleThreeView.setEnabled(false);
                    titleTwoView.setEnabled(true);
                    titleOneView.setEnabled(true);
                    dryView.setEnabled(true);
                    titleThreeView.setTextColor(activity.getResources().getColor(R.color.activity_bg));
                    titleTwoView.setTextColor(activity.getResources().getColor(R.color.title_color));
                    titleOneView.setTextColor(activity.getResources().getColor(R.color.title_color));
                    dryView.setTextColor(activity.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            case R.id.collection_dialog_dry:
                if (listener != null) {
                    listener.onCollectionSelected(3, 4, dryView.getText().toString().trim(), 4);
                    dryView.setEnabled(false);
                    titleTwoView.setEnabled(true);
                    titleOneView.setEnabled(true);
                    titleThreeView.setEnabled(true);
                    dryView.setTextColor(activity.getResources().getColor(R.color.activity_bg));
                    titleTwoView.setTextColor(activity.getResources().getColor(R.color.title_color));
                    titleThreeView.setTextColor(activity.getResources().getColor(R.color.title_color));
                    titleOneView.setTextColor(activity.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
        }
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }


    /**
     * positionView is the row 0 to 3; positionType and sestionPosition carry the same type code in
     * every call from onClick.
     */
    public interface OnCollectionSelectListener {
        void onCollectionSelected(int positionView, int positionType, String positionName, int sestionPosition);
    }
}
