/*
 * Stacks one MyThreeTitle per subject and tags each one with its subject id, so later calls can
 * find it with findViewWithTag. The ids that have been added are kept in subjectIds. Each row
 * reports item selections to this view, which passes them to its own listener. setCurrentView
 * remembers the current subject and hides the previous one's list when the subject changes. Every
 * method ignores an argument that is not a DataBean.
 */
package com.zalronix.fakao.customview.sanjimulu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalronix.fakao.httpbean.QuestionsItemBean;

import java.util.ArrayList;
import java.util.List;

public class ThreeTitleView extends LinearLayout implements MyThreeTitle.OnItemSelectListener {
	/**
	 * The subject last passed to setCurrentView; null until the first call.
	 */
	public Object currentView;
	public List<String> subjectIds = new ArrayList<>();
	private OnItemSelectListener listener;

	public ThreeTitleView(Context context) {
		super(context);
	}

	public ThreeTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ThreeTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public boolean containsSubject(Object subject) {
		if (subject instanceof QuestionsItemBean.DataBean) {
			QuestionsItemBean.DataBean data = (QuestionsItemBean.DataBean) subject;
			return subjectIds.contains(data.getSubjectId());
		}
		return false;
	}

	/**
	 * Each call adds a new row, and only subjectIds skips a repeated id, so containsSubject can be
	 * checked first.
	 */
	public void addTitle(Object subject, boolean tiku) {
		if (subject instanceof QuestionsItemBean.DataBean) {
			MyThreeTitle threeTitle = new MyThreeTitle(getContext());
			QuestionsItemBean.DataBean bean = (QuestionsItemBean.DataBean) subject;
			threeTitle.setData(bean);
			threeTitle.setTag(bean.getSubjectId());
			threeTitle.setTIku(tiku);
			threeTitle.setOnListener(this);
			this.addView(threeTitle);
			if (null != subjectIds) {
				if (!subjectIds.contains(bean.getSubjectId())) {
					subjectIds.add(bean.getSubjectId());
				}
			}
		}
	}

	/**
	 * Refreshes this subject's row and hides its chapter list; collapseTitle refreshes the row but
	 * leaves the list as it is. The cast assumes the tagged view is a MyThreeTitle.
	 */
	public void expandTitle(Object subject) {
		if (subject instanceof QuestionsItemBean.DataBean) {
			QuestionsItemBean.DataBean bean = (QuestionsItemBean.DataBean) subject;
			View child = findViewWithTag(bean.getSubjectId());
			if (null != child) {
				MyThreeTitle threeTitle = (MyThreeTitle) child;
				threeTitle.updateData(bean, true);
			}
		}
	}

	public void collapseTitle(Object subject) {
		if (subject instanceof QuestionsItemBean.DataBean) {
			QuestionsItemBean.DataBean bean = (QuestionsItemBean.DataBean) subject;
			View child = findViewWithTag(bean.getSubjectId());
			if (null != child) {
				MyThreeTitle threeTitle = (MyThreeTitle) child;
				threeTitle.updateData(bean, false);
			}
		}
	}

	/**
	 * Example: with A current, a call with B refreshes A's row from A's stored bean, hides its
	 * list and makes B current. A second call with B then does nothing.
	 */
	public void setCurrentView(Object subject) {
		if (subject instanceof QuestionsItemBean.DataBean) {
			if (null == currentView) {
				currentView = subject;
			} else {
				QuestionsItemBean.DataBean current = (QuestionsItemBean.DataBean) subject;
				QuestionsItemBean.DataBean old = (QuestionsItemBean.DataBean) currentView;
				if (!TextUtils.equals(current.getSubjectId(), old.getSubjectId())) {
					//收起旧的
					expandTitle(currentView);
					currentView = subject;
				}
			}
		}
	}

	public void setmOnClickListenern(OnItemSelectListener listenern) {
		this.listener = listenern;
	}

	/**
	 * Every row reports here, and the ids are passed on unchanged.
	 */
	@Override
	public void onItemSelected(String groupId, String childId, String subjectId) {
		if (null != listener) {
			listener.onItemSelected(groupId, childId, subjectId);
		}
	}

	public interface OnItemSelectListener {
		void onItemSelected(String groupId, String childId, String subjectId);
	}
}
