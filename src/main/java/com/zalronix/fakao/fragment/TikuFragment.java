/*
 * Shows the fragment_tiku layout only; its empty initView override skips the base initViews and
 * initData hooks.
 */
package com.zalronix.fakao.fragment;

import com.zalronix.fakao.R;

public class TikuFragment extends BaseFragment {

    @Override
    public void initView() {

    }

    public void onDataLoaded(Object data) {

    }

    public void onExtraData(Object extra, Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tiku;
    }
}
