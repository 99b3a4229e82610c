/*
 * Full-screen guide overlay with two visible steps. Step 0 shows the pause hint and highlights the
 * first registered hint view. Step 1 shows the swipe hint and removes the highlight. A later click
 * calls the dismiss listener. addHintView must run before setStep reaches 1 or more, since those
 * steps read hintViews.get(0) without checking.
 */
package com.zalronix.fakao.customview;

import com.zalronix.fakao.utils.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalronix.fakao.R;

import java.util.ArrayList;
import java.util.List;

public class SubjectUserGuideLayout extends FrameLayout implements View.OnClickListener {
    private GuideLayout guideLayout;
    private Activity activity;
    private OnDismissListener dismissListener;
    private View pauseButton;
    private View swipeButton;
    private int currentStep = 0;
    /**
     * Only the first registered view is ever highlighted or removed.
     */
    private List<View> hintViews = new ArrayList<>();
    private View unusedView;

    public SubjectUserGuideLayout(@NonNull Activity activity) {
        super(activity);
        initView(activity);
    }

    public void setOnDismisListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    private void initView(Activity activity) {
        this.activity = activity;
        LayoutInflater.from(this.activity).inflate(R.layout.dialog_subject_user_guide, this);
        guideLayout = (GuideLayout) findViewById(R.id.guide_layout);
        // Pads the guide below the status bar and above a bottom margin from R.dimen.height_30.
        int height = CommonUtils.dimenToPx(this.activity, this.activity.getResources().getDimension(R.dimen.height_30));
        guideLayout.setPadding(0, CommonUtils.getStatusBarHeight((Context) this.activity), 0, height);
        setOnClickListener(this);
        pauseButton = findViewById(R.id.button_click_pause);
        swipeButton = findViewById(R.id.button_swipe_change);
    }

    public void addHintView(View topView) {
        hintViews.add(topView);

    }

    /**
     * Any step above 1 hides the whole overlay as well as removing the highlight.
     */
    public void setStep(int step) {
        currentStep = step;
        if (currentStep == 0) {
            pauseButton.setVisibility(VISIBLE);
            swipeButton.setVisibility(GONE);
            if (hintViews.size() > 0) {
                View view = hintViews.get(0);
                if (guideLayout != null) {
                    guideLayout.addHighlightView(view);
                }
            }
        } else if (currentStep == 1) {
            pauseButton.setVisibility(GONE);
            swipeButton.setVisibility(VISIBLE);
            View view = hintViews.get(0);
            if (guideLayout != null) {
                guideLayout.removeHighlightView(view);
            }
        } else {
            pauseButton.setVisibility(GONE);
            swipeButton.setVisibility(VISIBLE);
            setVisibility(GONE);
            View view = hintViews.get(0);
            if (guideLayout != null) {
                guideLayout.removeHighlightView(view);
            }
        }
    }

    /**
     * Listens on the overlay itself. The first click moves from step 0 to 1; later clicks only
     * notify the listener and do not hide the overlay.
     */
    @Override
    public void onClick(View view) {
        if (currentStep < 1) {
            currentStep++;
            setStep(currentStep);
        } else {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }

    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
