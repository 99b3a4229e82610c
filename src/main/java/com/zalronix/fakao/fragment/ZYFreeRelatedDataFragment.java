/*
 * Shows a layout with a single RecyclerView and binds it once the parent class has inflated the
 * view. A string passed to newInstance is kept in the arguments under "key" and read back by
 * isFastClick. initView and both onDataReady overloads have empty bodies.
 */
package com.zalronix.fakao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalronix.fakao.R;

public class ZYFreeRelatedDataFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rvSubject)
    RecyclerView rvSubject;


    /**
     * The string goes into the arguments bundle rather than a field, so it survives when the
     * system recreates the fragment.
     */
    public static ZYFreeRelatedDataFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        ZYFreeRelatedDataFragment contentFragment = new ZYFreeRelatedDataFragment();
        bundle.putString("key", str);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * Returns the "key" argument, or "" when no arguments were set; getString yields null if the
     * bundle lacks that key.
     */
    private String isFastClick() {
        if (getArguments() != null) {
            return getArguments().getString("key");
        } else {
            return "";
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Binding must follow the parent's inflation because views are found under the returned
        // root; the Unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvSubject once the view is gone; a second unbind on the same Unbinder throws.
        this.unbinder.unbind();
    }

    public void onDataReady(Object obj) {
    }

    public void onDataReady(Object obj, Object obj2) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_related_data_item;
    }
}
