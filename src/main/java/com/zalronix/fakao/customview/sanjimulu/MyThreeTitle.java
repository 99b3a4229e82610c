/*
 * A subject header that shows the subject name, a done count against a total, and a progress bar,
 * with a nested chapter list below it. setData fills the header, builds the chapter adapter and
 * wires the click handlers; updateData later refreshes the same views and the same adapter.
 * Tapping the title shows or hides the list. Opening the list also posts a SubjectEvent of type 0
 * through EventBus. Chapter and small-chapter taps report the big chapter, small chapter and
 * subject ids to OnItemSelectListener.
 */
package com.zalronix.fakao.customview.sanjimulu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.QuestionsItemBean;

import org.greenrobot.eventbus.EventBus;

public class MyThreeTitle extends LinearLayout {
	private LinearLayout titleLayout;
	private ImageView titleIcon;
	private TextView titleText;
	private TextView nowRecordText;
	private TextView totalRecordText;
	private ProgressBar progressBar;
	private MyExpandaleListView listView;
	private ChapterListAdapter adapter;
	private OnItemSelectListener listener;

	private QuestionsItemBean.DataBean data;

	/**
	 * Tracks whether the chapter list is shown; the title click flips it, and updateData resets it
	 * when asked.
	 */
	private boolean expanded = false;

	private boolean tiku = true;

	public void setTIku(boolean tiku) {
		this.tiku = tiku;
	}

	public MyThreeTitle(Context context) {
		// initViews must run before initListeners, because initListeners attaches to the title
		// layout that initViews finds.
		super(context);
		initViews();
		initListeners();
	}

	public MyThreeTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
		initListeners();
	}

	public MyThreeTitle(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
		initListeners();
	}

	private void initListeners() {
		titleLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening posts the data stored by the last setData or updateData, which is null
				// before either has run; closing posts nothing.
				if (expanded) {
					listView.setVisibility(GONE);
					expanded = false;
					titleIcon.setBackground(getResources().getDrawable(R.drawable.icon_home_zhangjie_title_2));
				} else {
					listView.setVisibility(VISIBLE);
					expanded = true;
					titleIcon.setBackground(getResources().getDrawable(R.drawable.icon_home_zhangjie_title));
					EventBus.getDefault().post(new SubjectEvent(data, 0));
				}
			}
		});
	}

	private void initViews() {
		inflate(getContext(), R.layout.my_three_title, this);
		titleLayout = (LinearLayout) findViewById(R.id.title_lr);
		titleIcon = (ImageView) findViewById(R.id.title_ig);
		titleText = (TextView) findViewById(R.id.title_tv);
		nowRecordText = (TextView) findViewById(R.id.item_zhangjie_expand_tvNowRecord);
		totalRecordText = (TextView) findViewById(R.id.item_zhangjie_expand_tvTotalRecord);
		progressBar = (ProgressBar) findViewById(R.id.item_zhangjie_expand_progressHome);
		listView = (MyExpandaleListView) findViewById(R.id.list);
	}

	public void setData(QuestionsItemBean.DataBean bean) {
		this.data = bean;
		titleText.setText(bean.getSubjectName());
		// Counts arrive as strings, and parseInt throws NumberFormatException if either one is not
		// a plain integer. Max is set before progress so that progress is not clamped by the old
		// max.
		int yiZuoCount = Integer.parseInt(bean.getYiZuoCount());
		int zongCount = Integer.parseInt(bean.getZongCount());

		nowRecordText.setText("" + yiZuoCount);
		totalRecordText.setText("/" + zongCount);
		progressBar.setMax(zongCount);
		progressBar.setProgress(yiZuoCount);

		//listview
		adapter = new ChapterListAdapter(getContext(), bean.getBigZhangJieList());
		// Each call builds a new adapter; updateData reuses this one instead of building another.
		listView.setAdapter(adapter);

		listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				// Collapsing every other group keeps at most one chapter open; for example,
				// expanding group 2 collapses groups 0, 1 and 3.
				int groupCount = listView.getExpandableListAdapter().getGroupCount();
				for (int i = 0; i < groupCount; i++) {
					if (groupPosition != i) {
						listView.collapseGroup(i);
					}
				}
			}
		});
		adapter.setListener(new ChapterListAdapter.OnChapterClickListener() {
			@Override
			public void onChapterClick(String groupId) {
				// Taps on a big chapter pass an empty child id.
				String subjectId = bean.getSubjectId();
				if (null != listener) {
					listener.onItemSelected(groupId, "", subjectId);
				}
			}
		});
		//二级目录点击也需要做处理  点击后去答题
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// Ids are read from the data field at tap time, so they follow updateData;
				// returning true marks the tap as handled.
				String subjectId = data.getSubjectId();
				String groupId = data.getBigZhangJieList().get(groupPosition).getBigZhangJieId();
				String childId = data.getBigZhangJieList().get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieId();
				if (null != listener) {
					listener.onItemSelected(groupId, childId, subjectId);
				}
				return true;
			}
		});

	}

	/**
	 * Needs setData first, because the adapter is created there. The chapter click handler set in
	 * setData keeps the bean given there, so its subject id does not follow later updates.
	 */
	public void updateData(Object data, boolean updateExpand) {
		// Throws ClassCastException unless data is a DataBean.
		this.data = (QuestionsItemBean.DataBean) data;
		titleText.setText(this.data.getSubjectName());
		int yiZuoCount = Integer.parseInt(this.data.getYiZuoCount());
		int zongCount = Integer.parseInt(this.data.getZongCount());

		nowRecordText.setText("" + yiZuoCount);
		totalRecordText.setText("/" + zongCount);
		progressBar.setMax(zongCount);
		progressBar.setProgress(yiZuoCount);

		adapter.setData(this.data.getBigZhangJieList());

		// Only a true flag hides the list and resets the icon; false keeps the list open or closed
		// as it was.
		if (updateExpand) {
			listView.setVisibility(View.GONE);
			expanded = false;
			titleIcon.setBackground(getResources().getDrawable(R.drawable.icon_home_zhangjie_title_2));
		}
	}

	public void setOnListener(OnItemSelectListener listener) {
		this.listener = listener;
	}

	public interface OnItemSelectListener {
		void onItemSelected(String chapterGroupId, String chapterId, String subject);
	}
}
