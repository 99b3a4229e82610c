/*
 * Adapts a list of big chapters, each with an optional list of small chapters, to a two-level
 * expandable list. Both row kinds show a name, a done count, "/" plus the total, and a progress
 * bar parsed from those count strings. Inflated rows are reused through view holders kept in each
 * row's tag. A big chapter with no small chapters shows a dot instead of the plus or minus icon,
 * and tapping its row area reports its id through OnChapterClickListener. The continue icon
 * reports the id for every big chapter.
 */
package com.zalronix.fakao.customview.sanjimulu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.QuestionsItemBean;

import java.util.List;

/**
 * 章节列表二级一级嵌套
 */

public class ChapterListAdapter extends BaseExpandableListAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Held by reference and replaced by setData; a null list is treated as empty by getGroupCount.
	 */
	private List<QuestionsItemBean.bigZhangJieListBean> groups;

	/**
	 * @param context
	 * @param groups  数据集合
	 */
	public ChapterListAdapter(Context context, List<QuestionsItemBean.bigZhangJieListBean> groups) {
		this.context = context;
		this.groups = groups;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Swaps the list and makes the attached list rebuild its rows; changes made to the same list
	 * object from outside also need a notify to show.
	 */
	public void setData(List<QuestionsItemBean.bigZhangJieListBean> groups) {
		this.groups = groups;
		notifyDataSetChanged();
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public int getGroupCount() {
		return groups == null ? 0 : groups.size();
	}

	/**
	 * A null small-chapter list counts as zero children, the same as an empty one.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getSmallZhangJieList() == null ? 0 : groups.get(groupPosition).getSmallZhangJieList().size();
	}

	public QuestionsItemBean.bigZhangJieListBean getGroupItem(int groupPosition) {
		return groups.get(groupPosition);
	}

	public QuestionsItemBean.SmallZhangJieListBean getChildItem(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getSmallZhangJieList().get(childPosition);

	}

	/**
	 * Ids are plain positions and hasStableIds is false, so an id does not follow its item when
	 * the list changes.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Child ids repeat across groups; for example, the first child of every group has id 0.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	//获取组试图
	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		// A new row is inflated and given a holder only once; a recycled row reuses the holder in
		// its tag, so findViewById runs once per row.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.my_three_title_second, parent, false);
			holder = new GroupViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		holder.title.setText(groups.get(groupPosition).getBigZhangJieName());
		holder.nowRecordText.setText(groups.get(groupPosition).getBigYiZuoCount());
		holder.totalRecordText.setText("/" + groups.get(groupPosition).getBigZongCount());
		// Max is set before progress so that a recycled row's old max cannot clamp the new
		// progress. For example, counts "12" and "40" show 12, /40 and a bar at 12 of 40. parseInt
		// throws NumberFormatException if a count is not a plain integer.
		holder.progressBar.setMax(Integer.parseInt(groups.get(groupPosition).getBigZongCount()));
		holder.progressBar.setProgress(Integer.parseInt(groups.get(groupPosition).getBigYiZuoCount()));
		// A fresh listener is set on each bind, so a recycled row reports the id of the position
		// it shows now; listener must already be set when the tap comes.
		holder.continueIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onChapterClick(groups.get(groupPosition).getBigZhangJieId());
			}
		});
		// With nothing to expand, the whole continue area acts like the continue icon.
		if (groups.get(groupPosition).getSmallZhangJieList() == null || groups.get(groupPosition).getSmallZhangJieList().size() == 0) {//如果没有二级列表，向右箭头变为圆点
			holder.arrowIcon.setBackground(context.getResources().getDrawable(R.drawable.shape_ic_home_chapter_dian));
			holder.continueLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onChapterClick(groups.get(groupPosition).getBigZhangJieId());
				}
			});
		} else {
			// setOnClickListener makes a view clickable even when given null, so clickable is
			// reset afterwards. Otherwise the area left over from a childless row would swallow
			// taps that should expand this group.
			holder.continueLayout.setOnClickListener(null);
			holder.continueLayout.setClickable(false);
			// isExpanded comes from the list, so the open group shows the minus icon and the
			// others show plus.
			if (isExpanded) {
				holder.arrowIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_home_zhangjie_jian));
			} else {
				holder.arrowIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_home_zhangjie_jia));
			}
		}
		return convertView;
	}

	//获取子试图
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.my_three_title_third, parent, false);
			holder = new ChildViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();

		}
		// Child rows get no click handler here; isChildSelectable returning true keeps them
		// enabled, so the list's child click listener receives the taps.
		holder.title.setText(groups.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieName());
		holder.nowRecordText.setText(groups.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallYiZuoCount());
		holder.totalRecordText.setText("/" + groups.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZongCount());
		holder.progressBar.setMax(Integer.parseInt(groups.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZongCount()));
		holder.progressBar.setProgress(Integer.parseInt(groups.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallYiZuoCount()));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public QuestionsItemBean.bigZhangJieListBean getGroup(int groupPosition) {
		return getGroupItem(groupPosition);
	}

	@Override
	public QuestionsItemBean.SmallZhangJieListBean getChild(int groupPosition, int childPosition) {
		return getChildItem(groupPosition, childPosition);
	}

	public OnChapterClickListener listener;

	public void setListener(OnChapterClickListener listener) {
		this.listener = listener;
	}

	public interface OnChapterClickListener {
		void onChapterClick(String chapterId);
	}

	/**
	 * Holds one group row's views; it is built once per inflated row and stored as that row's tag.
	 */
	private class GroupViewHolder {
		TextView title;
		TextView nowRecordText;
		TextView totalRecordText;
		ProgressBar progressBar;
		ImageView arrowIcon;
		ImageView continueIcon;
		RelativeLayout continueLayout;

		public GroupViewHolder(View view) {
			title = (TextView) view.findViewById(R.id.tvTitle);
			nowRecordText = (TextView) view.findViewById(R.id.item_zhangjie_expand_tvNowRecord);
			totalRecordText = (TextView) view.findViewById(R.id.item_zhangjie_expand_tvTotalRecord);
			progressBar = (ProgressBar) view.findViewById(R.id.item_zhangjie_expand_progressHome);
			arrowIcon = (ImageView) view.findViewById(R.id.item_zhangjie_expand_imageview);
			continueIcon = (ImageView) view.findViewById(R.id.ivContinue);
			continueLayout = (RelativeLayout) view.findViewById(R.id.relaContinue);
		}
	}

	private class ChildViewHolder {
		TextView title;
		TextView nowRecordText;
		TextView totalRecordText;
		ProgressBar progressBar;

		public ChildViewHolder(View view) {
			title = (TextView) view.findViewById(R.id.tvTitle);
			nowRecordText = (TextView) view.findViewById(R.id.tvNowRecord);
			totalRecordText = (TextView) view.findViewById(R.id.tvTotalRecord);
			progressBar = (ProgressBar) view.findViewById(R.id.progressHome);
		}
	}
}
