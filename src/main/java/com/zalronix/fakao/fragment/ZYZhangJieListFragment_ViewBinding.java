/*
 * ButterKnife binding for ZYZhangJieListFragment: the constructor looks up the list view and the
 * refresh layout by id and assigns them to the fragment's fields, and unbind nulls both fields and
 * may run only once.
 */
package com.zalronix.fakao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.NestedExpandaleListView;
import com.zalronix.fakao.utils.PtrClassicRefreshLayout;

public class ZYZhangJieListFragment_ViewBinding implements Unbinder {
    private ZYZhangJieListFragment target;

    @UiThread
    public ZYZhangJieListFragment_ViewBinding(ZYZhangJieListFragment target, View source) {
        this.target = target;

        target.tikuZhangjieListview = Utils.findRequiredViewAsType(source, R.id.tiku_zhangjie_listview, "field 'tikuZhangjieListview'", NestedExpandaleListView.class);
        target.subjectListPtrlayout = Utils.findRequiredViewAsType(source, R.id.subject_list_ptrlayout, "field 'subjectListPtrlayout'", PtrClassicRefreshLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        ZYZhangJieListFragment target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tikuZhangjieListview = null;
        target.subjectListPtrlayout = null;
    }
}
