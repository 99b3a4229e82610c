/*
 * Lists download records from a cursor. newView inflates item_cache and keeps its child views in a
 * holder stored in the view's tag, and bindView reads a CourseRecord through CourseDao.readRecord
 * to fill that holder. Checked rows are tracked by serverId in one list shared by all rows, so
 * recycled rows show the right state. setEditMode and setCheckedIds reset that list, and
 * getCheckedIds hands out the same list.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CursorAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;

import java.util.ArrayList;

/**
 * 下载中的课程列表：数据来自 CourseDao 的游标，每行显示名称、已下载/总大小、下载状态和进度；编辑模式下按 serverId 勾选
 */
public class CacheAdapter extends CursorAdapter {

    private LayoutInflater inflater;
    private Handler handler;
    private boolean editMode;
    /**
     * Kept across row recycling because bindView rereads it for every row; it is returned live by
     * getCheckedIds, not copied.
     */
    private ArrayList<Integer> checkedIds = new ArrayList<>();

    public CacheAdapter(Context context, Cursor cursor) {
        // With flags 0 the adapter registers no content observer, so new progress shows only when
        // the caller swaps or refreshes the cursor.
        super(context, cursor, 0);
        inflater = LayoutInflater.from(context);
    }

    /**
     * 持有下载页的 Handler（下载页的 MSG_PLAY 等消息由它处理）
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Object getItem(int position) {
        Cursor cursor = getCursor();
        // Moves the same cursor that binding uses, and returns null for a missing cursor or an
        // out-of-range position.
        if (cursor == null || !cursor.moveToPosition(position)) {
            return null;
        }
        return CourseDao.readRecord(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_cache, parent, false);
        CacheViewHolder holder = new CacheViewHolder();
        holder.checkBox = (CheckBox) view.findViewById(R.id.cache_check);
        holder.failureText = (TextView) view.findViewById(R.id.Download_failure);
        holder.sizeText = (TextView) view.findViewById(R.id.file_currentSize);
        holder.progressBar = (ProgressBar) view.findViewById(R.id.pb_progressbar);
        holder.titleText = (TextView) view.findViewById(R.id.cache_title);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CacheViewHolder holder = (CacheViewHolder) view.getTag();
        CourseRecord record = CourseDao.readRecord(cursor);
        holder.titleText.setText(record.name);

        long total = record.totalSize;
        long done = record.downloadSize;
        // failureText shows the sizes and sizeText the status. Example: 5,242,880 of 10,485,760
        // bytes shows "5.0M/10.0M".
        holder.failureText.setText(String.format("%.1fM/%.1fM", done / 1024F / 1024F, total / 1024F / 1024F));
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressBar.setMax(100);
        // Multiplying in long before dividing keeps precision: 5,242,880 × 100 / 10,485,760 = 50.
        // A total of 0 shows 0 instead of dividing by zero.
        holder.progressBar.setProgress(total > 0 ? (int) (done * 100 / total) : 0);

        // 状态取值与 ZYDownloadService 写入的一致：1 下载中，2 暂停，3 等待
        switch (record.downloadStatus) {
            case 1:
                holder.sizeText.setText("正在下载");
                break;
            case 2:
                holder.sizeText.setText("已暂停");
                break;
            case 3:
                holder.sizeText.setText("等待下载");
                break;
            // Any other status clears the text, so a recycled row does not keep an old status.
            default:
                holder.sizeText.setText("");
                break;
        }

        // The box is hidden outside edit mode, but its checked state is still restored from
        // checkedIds.
        holder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        final int id = record.serverId;
        // 先解除旧监听再设置勾选状态，避免复用行时误改 checkedIds
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedIds.contains(id));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // The contains check keeps each id in the list once.
                    if (!checkedIds.contains(id)) {
                        checkedIds.add(id);
                    }
                } else {
                    // The cast makes this remove(Object). Without it, an id of 3 would remove the
                    // element at index 3 instead.
                    checkedIds.remove((Integer) id);
                }
            }
        });
    }

    /**
     * 全选时复制给定 id，否则清空；调用方自行 notifyDataSetChanged
     */
    public void setCheckedIds(ArrayList<Integer> ids, boolean isSelectAll) {
        // Ids are copied into the adapter's own list, so later changes to the caller's list do not
        // affect it. With isSelectAll true, ids must not be null.
        checkedIds.clear();
        if (isSelectAll) {
            checkedIds.addAll(ids);
        }
    }

    /**
     * 进入或退出编辑模式都会清空勾选并刷新列表
     */
    public void setEditMode(boolean mEditMode) {
        editMode = mEditMode;
        checkedIds.clear();
        // Refreshing makes every row rebind, showing or hiding its checkbox and dropping old
        // checks.
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getCheckedIds() {
        return checkedIds;
    }

    private static class CacheViewHolder {
        TextView titleText;
        TextView failureText;
        TextView sizeText;
        ProgressBar progressBar;
        CheckBox checkBox;
    }
}
