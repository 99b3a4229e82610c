/*
 * Inflates R.layout.popupwin_papers as the popup's content and keeps handles to its model layout,
 * share text, size radio group and segment tab layout. Clicking the root layout closes the popup.
 * All setup happens in the constructor, which sets no size, position or child listeners.
 */
package com.zalronix.fakao.contract;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.flycotablayout.SegmentTabLayout;

public class PapersPopupWindow extends PopupWindow {
    /**
     * Package-private, so other classes in this package can reach the inflated views directly
     * after construction.
     */
    Context context;
    LinearLayout modelFatherLayout;
    TextView shareTextView;
    RadioGroup sizeRadioGroup;
    SegmentTabLayout tabLayout;
    RelativeLayout rootLayout;

    public PapersPopupWindow(Activity context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.popupwin_papers, null);
        rootLayout = view.findViewById(R.id.rl_papers_popup);
        modelFatherLayout = view.findViewById(R.id.ll_papers_model_father);
        shareTextView = view.findViewById(R.id.tv_papers_model_share);
        sizeRadioGroup = view.findViewById(R.id.rg_papers_model_size);
        tabLayout = view.findViewById(R.id.stl_papers_model);

        setContentView(view);

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // PopupWindow needs a non-null background for outside touches and the back key to dismiss
        // it on older Android versions. An empty BitmapDrawable supplies one without drawing
        // anything.
        setBackgroundDrawable(new BitmapDrawable());
    }
}
