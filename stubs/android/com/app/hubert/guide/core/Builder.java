package com.app.hubert.guide.core;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.app.hubert.guide.core.Builder (NewbieGuide 2.x, not served): collects the
 * label and pages of a guide, then shows it. Shrunk forms in callers: a(String) = setLabel,
 * a(GuidePage) = addGuidePage, a(OnPageChangedListener) = setOnPageChangedListener, b() = show.
 */
public class Builder {
    final Fragment fragment;
    String label;
    final List<GuidePage> guidePages = new ArrayList<>();
    OnPageChangedListener onPageChangedListener;

    public Builder(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The guide is shown once per label. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public Builder setOnPageChangedListener(OnPageChangedListener listener) {
        this.onPageChangedListener = listener;
        return this;
    }

    public Controller show() {
        if (label == null || label.isEmpty()) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
