/*
 * Binds AllModeRankFragment's annotated view fields to views found under the given root, and wires
 * the share text's click to onViewClicked. Each lookup is required, so a layout that lacks an id,
 * or holds a view of another type, fails in the constructor with a message naming the field.
 * unbind clears every field and the click listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllModeRankFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the binding as already cleared.
     */
    private AllModeRankFragment target;

    /**
     * Kept apart from target.tvShare so that unbind can still detach the listener after that field
     * is nulled.
     */
    private View viewShare;

    /**
     * Must run on the UI thread, since it looks up and changes views.
     */
    @UiThread
    public AllModeRankFragment_ViewBinding(final AllModeRankFragment target, View source) {
        this.target = target;

        View view;
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", CircleImageView.class);
        target.llRank2 = Utils.findRequiredViewAsType(source, R.id.llRank2, "field 'llRank2'", LinearLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", CircleImageView.class);
        target.llRank1 = Utils.findRequiredViewAsType(source, R.id.llRank1, "field 'llRank1'", LinearLayout.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", CircleImageView.class);
        target.llRank3 = Utils.findRequiredViewAsType(source, R.id.llRank3, "field 'llRank3'", LinearLayout.class);
        target.rlThree = Utils.findRequiredViewAsType(source, R.id.rlThree, "field 'rlThree'", LinearLayout.class);
        target.tvRank2 = Utils.findRequiredViewAsType(source, R.id.tvRank2, "field 'tvRank2'", TextView.class);
        target.tvSubjectCount2 = Utils.findRequiredViewAsType(source, R.id.tvSubjectCount2, "field 'tvSubjectCount2'", TextView.class);
        target.tvYear2 = Utils.findRequiredViewAsType(source, R.id.tvYear2, "field 'tvYear2'", TextView.class);
        target.tvRank1 = Utils.findRequiredViewAsType(source, R.id.tvRank1, "field 'tvRank1'", TextView.class);
        target.tvSubjectCount1 = Utils.findRequiredViewAsType(source, R.id.tvSubjectCount1, "field 'tvSubjectCount1'", TextView.class);
        target.tvYear1 = Utils.findRequiredViewAsType(source, R.id.tvYear1, "field 'tvYear1'", TextView.class);
        target.tvRank3 = Utils.findRequiredViewAsType(source, R.id.tvRank3, "field 'tvRank3'", TextView.class);
        target.tvSubjectCount3 = Utils.findRequiredViewAsType(source, R.id.tvSubjectCount3, "field 'tvSubjectCount3'", TextView.class);
        target.tvYear3 = Utils.findRequiredViewAsType(source, R.id.tvYear3, "field 'tvYear3'", TextView.class);
        target.llRank = Utils.findRequiredViewAsType(source, R.id.llRank, "field 'llRank'", LinearLayout.class);
        target.rvAllRank = Utils.findRequiredViewAsType(source, R.id.rvAllRank, "field 'rvAllRank'", RecyclerView.class);
        target.tvMyRank = Utils.findRequiredViewAsType(source, R.id.tvMyRank, "field 'tvMyRank'", TextView.class);
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.ivUserHead, "field 'ivUserHead'", CircleImageView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
        target.tvSubjectCount = Utils.findRequiredViewAsType(source, R.id.tvSubjectCount, "field 'tvSubjectCount'", TextView.class);
        target.tvCurrentTitle = Utils.findRequiredViewAsType(source, R.id.tvCurrentTitle, "field 'tvCurrentTitle'", TextView.class);
        target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tvCorrect, "field 'tvCorrect'", TextView.class);
        target.rlCurrent = Utils.findRequiredViewAsType(source, R.id.rlCurrent, "field 'rlCurrent'", RelativeLayout.class);
        target.rlMyRank = Utils.findRequiredViewAsType(source, R.id.rlMyRank, "field 'rlMyRank'", RelativeLayout.class);
        // tvShare is first found as a plain View because the same view both fills the field and
        // gets the click handler; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
        viewShare = view;
        // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a fast
        // double tap sends one share request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target first, so a second unbind sees null and throws instead of
        // clearing twice.
        AllModeRankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment drops its view references once its view is
        // destroyed.
        target.iv2 = null;
        target.llRank2 = null;
        target.iv1 = null;
        target.llRank1 = null;
        target.iv3 = null;
        target.llRank3 = null;
        target.rlThree = null;
        target.tvRank2 = null;
        target.tvSubjectCount2 = null;
        target.tvYear2 = null;
        target.tvRank1 = null;
        target.tvSubjectCount1 = null;
        target.tvYear1 = null;
        target.tvRank3 = null;
        target.tvSubjectCount3 = null;
        target.tvYear3 = null;
        target.llRank = null;
        target.rvAllRank = null;
        target.tvMyRank = null;
        target.ivUserHead = null;
        target.tvYear = null;
        target.tvSubjectCount = null;
        target.tvCurrentTitle = null;
        target.tvCorrect = null;
        target.rlCurrent = null;
        target.rlMyRank = null;
        target.tvShare = null;
        // Removes the listener so the view no longer holds the fragment through the anonymous
        // click handler.
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
