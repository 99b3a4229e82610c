/*
 * Supplies the pages of the share pager. Each page is a fresh RecyclerView laid out as a vertical
 * grid with spanCount columns. It is backed by a ShareIconAdapter over that page's entries and
 * gets the click listener held when the page is created. The page view itself is the key object
 * the pager tracks, so isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package com.zalronix.fakao.customview.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.zalronix.fakao.R;

import java.util.List;

public class ShareIconPagerAdapter extends PagerAdapter {
    private Context context;
    private int columns, spanCount, padding;
    private List<List<ShareBean>> pages;
    private ShareItemClickListener itemClickListener;

    /**
     * Must be called before pages are instantiated. Pages already built keep the listener they
     * were given.
     */
    public void setItemClickListener(ShareItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ShareIconPagerAdapter(Context context, List<List<ShareBean>> pages, int columns, int spanCount) {
        this.context = context;
        this.pages = pages;
        this.columns = columns;
        this.spanCount = spanCount;
        this.padding = this.context.getResources().getDimensionPixelSize(R.dimen.share_recyclerview_leftpdding);
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        List<ShareBean> shareBeans = pages.get(position);
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        ShareIconAdapter adapter = new ShareIconAdapter(shareBeans);
        adapter.setListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        // Only horizontal padding is applied, taken from a dimension resource and used on both
        // sides of the grid.
        recyclerView.setPadding(padding, 0, padding, 0);
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
