/*
 * An ExpandableListView that measures to the full height of its rows instead of scrolling, so it
 * can sit inside an outer scrolling layout.
 */
package com.zalronix.fakao.customview.sanjimulu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class MyExpandaleListView extends ExpandableListView {
	public MyExpandaleListView(Context context) {
		super(context);
	}

	public MyExpandaleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The size is shifted right by two bits because a MeasureSpec keeps its mode in the top two
	 * bits.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//按最大高度测量，让列表在外层滚动布局中全部展开
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}
}
