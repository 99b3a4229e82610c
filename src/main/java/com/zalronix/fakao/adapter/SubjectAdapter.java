/*
 * Binds playable subject entries into a list built on the project's recycler base adapter, with
 * each row showing only the paper name in its title view.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.httpbean.PlaySubjectBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class SubjectAdapter  extends BaseRecyclerAdapter<PlaySubjectBean.ResultDataBean>  {

    public SubjectAdapter(@NotNull Context context, @NotNull ArrayList<PlaySubjectBean.ResultDataBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(@NotNull CommonViewHolder viewHolder, PlaySubjectBean.ResultDataBean item, int position) {
        // position is not used; the row text depends only on the item.
        viewHolder.getTextView(R.id.tvTitle).setText(item.getPaperName());
    }


}
