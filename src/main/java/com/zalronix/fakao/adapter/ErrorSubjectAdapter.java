/*
 * Shows one error-book paper per row and reports row clicks and redo clicks to a single
 * ItemClickListener set by the host page. The adapter keeps the list from the ZYErrorSubject it
 * was built with and an editMode flag. setEditMode swaps each row between a checkbox bound to the
 * bean's isSelect value and the redo text, then redraws all rows. Both clicks go through
 * notifyClick, which reads the row's current adapter position at click time and hands back the
 * adapter's own list.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYErrorSubject;

import java.util.List;

/**
 * 错题本试卷列表：每行显示试卷名、错题数和记录时间；点行查看解析，点“重做”重做错题；编辑模式下显示勾选框，点击交给页面切换选中
 */
public class ErrorSubjectAdapter extends RecyclerView.Adapter<ErrorSubjectAdapter.ErrorSubjectViewHolder> {

    /**
     * Only this value turns edit mode on; 0 and any other value render rows in normal mode.
     */
    private static final int STATE_ON = 1;

    private Context context;
    private List<ZYErrorSubject.DataBean> dataList;
    /**
     * Starts at 0, so rows show the redo text until setEditMode(1) is called.
     */
    private int editMode;
    private ItemClickListener listener;

    public interface ItemClickListener {
        /**
         * @param i        条目在列表中的位置
         * @param position 条目在适配器中的位置
         * @param redo     0 重做错题，1 查看解析
         * @param list     当前列表
         */
        void onItemClick(int i, int position, int redo, List<ZYErrorSubject.DataBean> list);
    }

    public ErrorSubjectAdapter(Context context, ZYErrorSubject errorSubject) {
        this.context = context;
        // A null data list is allowed and gives zero rows; errorSubject itself must not be null.
        this.dataList = errorSubject.getData();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 切换编辑模式（0 关，1 开）并刷新所有行
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
        // A full refresh is needed because the mode changes the checkbox and redo visibility of
        // every visible row, not just one.
        notifyDataSetChanged();
    }

    @Override
    public ErrorSubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_error_subject, parent, false);
        return new ErrorSubjectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ErrorSubjectViewHolder holder, int position) {
        ZYErrorSubject.DataBean bean = dataList.get(position);
        holder.titleText.setText(bean.getPaperName());
        holder.numText.setText("错题" + bean.getErrorNum() + "道");
        holder.timeText.setText(bean.getRecordTime());
        // The thumbnail shows only when IsRec equals "true" ignoring case; null hides it.
        if ("true".equalsIgnoreCase(bean.getIsRec())) {
            holder.thumbnail.setVisibility(View.VISIBLE);
        } else {
            holder.thumbnail.setVisibility(View.GONE);
        }

        if (editMode == STATE_ON) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The checked state is reset from the bean on every bind, so a recycled holder never
            // keeps another row's tick.
            holder.checkBox.setChecked(bean.isSelect());
            holder.redoText.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.redoText.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on each bind and read the position from the holder when clicked,
        // so they follow the row after inserts or removals. In edit mode the redo text is hidden,
        // so only row clicks with redo 1 arrive.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(holder, 1);
            }
        });
        holder.redoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(holder, 0);
            }
        });
    }

    private void notifyClick(ErrorSubjectViewHolder holder, int redo) {
        // getAdapterPosition returns -1 while the item is being removed or its layout is pending.
        // The range check drops such clicks, and the null check drops any click made before a
        // listener is set.
        int position = holder.getAdapterPosition();
        if (listener != null && position >= 0 && position < dataList.size()) {
            // The same adapter position fills both index arguments, and dataList itself is passed,
            // not a copy.
            listener.onItemClick(position, position, redo, dataList);
        }
    }

    @Override
    public int getItemCount() {
        return null == dataList ? 0 : dataList.size();
    }

    public class ErrorSubjectViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView thumbnail;
        TextView titleText;
        TextView numText;
        TextView timeText;
        TextView redoText;

        public ErrorSubjectViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.item_error_subject_check);
            thumbnail = (ImageView) itemView.findViewById(R.id.item_error_subject_iv);
            titleText = (TextView) itemView.findViewById(R.id.item_error_subject_title);
            numText = (TextView) itemView.findViewById(R.id.item_error_subject_num);
            timeText = (TextView) itemView.findViewById(R.id.item_error_subject_time);
            redoText = (TextView) itemView.findViewById(R.id.item_error_subject_redo);
        }
    }
}
