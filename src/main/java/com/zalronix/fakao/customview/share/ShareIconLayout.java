/*
 * Lays out share entries as swipeable pages of icon grids, with a row of page-indicator dots
 * underneath. setData splits the list into fixed-size pages and builds a new pager adapter around
 * them. It hands that adapter the click listener stored at that moment, then rebuilds the dots.
 * Page-change callbacks keep the selected dot in step with the visible page. The listener
 * therefore has to be set before setData to reach the grid cells.
 */
package com.zalronix.fakao.customview.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;

import java.util.ArrayList;
import java.util.List;

public class ShareIconLayout extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private Context context;
    private ViewPager viewPager;
    private LinearLayout dotContainer;

    public void setOnShareItemClickListenerr(ShareItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private ShareItemClickListener itemClickListener;
    private List<ShareBean> shareItems;

    private ShareIconPagerAdapter pagerAdapter;
    private int dotSize;
    private int dotMargin;

    /**
     * itemsPerPage times columnCount is the page size. pageCount is written by paginate and read
     * by updateDots.
     */
    private int itemsPerPage, columnCount, pageCount, currentPage;

    public ShareIconLayout(Context context) {
        this(context, null);
    }

    public ShareIconLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ShareIconLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.share_item_layout, this);
        viewPager = (ViewPager) this.findViewById(R.id.share_viewpager);
        dotContainer = (LinearLayout) this.findViewById(R.id.share_dot_container_linearlayout);
        viewPager.addOnPageChangeListener(this);
        dotSize = this.context.getResources().getDimensionPixelSize(R.dimen.share_dot_size);
        dotMargin = this.context.getResources().getDimensionPixelSize(R.dimen.share_dot_margin);
    }

    public void setData(List<ShareBean> items, int itemsPerPage, int columnCount) {
        shareItems = items;
        this.itemsPerPage = itemsPerPage;
        this.columnCount = columnCount;

        // paginate must run before updateDots, since it sets the pageCount that the dot loop
        // reads.
        List<List<ShareBean>> shareItemsPaginated = paginate(shareItems, itemsPerPage, columnCount);
        pagerAdapter = new ShareIconPagerAdapter(context, shareItemsPaginated, itemsPerPage, columnCount);
        pagerAdapter.setItemClickListener(itemClickListener);
        viewPager.setAdapter(pagerAdapter);
        updateDots();
    }

    private void updateDots() {
        // Old dots are cleared first so that repeated setData calls do not pile up indicators. One
        // fixed-size dot with side margins is then added per page, and the first dot is marked
        // selected.
        dotContainer.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            View view = new View(context);
            view.setBackgroundResource(R.drawable.share_dot_selector);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = dotSize;
            layoutParams.height = dotSize;
            layoutParams.leftMargin = dotMargin;
            layoutParams.rightMargin = dotMargin;
            dotContainer.addView(view, layoutParams);
        }
        selectDot(0);
    }

    private void selectDot(int currPos) {
        int count = dotContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = dotContainer.getChildAt(i);
            // The dot background is a selector, so toggling the selected state switches its look.
            // Only the dot at currPos ends up selected.
            view.setSelected(currPos == i);
        }
    }

    private List<List<ShareBean>> paginate(List<ShareBean> items, int itemsPerPage, int columnCount) {
        // A null list yields null, which the pager adapter counts as zero pages. An empty list
        // yields no pages.
        if (items == null) return null;
        List<List<ShareBean>> shareItemsPaginated = new ArrayList<>();
        int length = items.size();
        if (length > 0) {
            // the page count is based on itemsPerPage * columnCount items per page
            pageCount = (length + itemsPerPage * columnCount - 1) / (itemsPerPage * columnCount);
            for (int i = 0; i < pageCount; i++) {
                List<ShareBean> sub = new ArrayList<>();
                for (int j = i * (itemsPerPage * columnCount); j < (i + 1) * (itemsPerPage * columnCount); j++) {
                    // The last page may be short. In the 7-item example, page 1 spans indices 6 to
                    // 11, but only index 6 exists.
                    if (j < length)
                        sub.add(items.get(j));
                }
                shareItemsPaginated.add(sub);
            }
        }
        return shareItemsPaginated;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the indicator on the page the pager has settled on.
        selectDot(position);
    }
}
