/*
 * Backs a ListView of cached course records. Each row shows the title, a size line and a watched
 * or unwatched label read from SpUtils under the record's tstopUrl. In edit mode each row also
 * shows a checkbox. Checks are kept in checkedIds by the record's serverId, so they survive view
 * recycling. setEditMode switches the mode, clears the selection and refreshes, while setItems and
 * setCheckedIds only change data, so the caller must call notifyDataSetChanged after them.
 * getCheckedIds returns the live selection list.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.utils.SpUtils;

import java.util.ArrayList;

public class CacheListAdapter extends BaseAdapter {

    /**
     * One shared holder field is reassigned on every getView call, so it only points at the right
     * row during the current call.
     */
    private CacheViewHolder holder = null;
    private LayoutInflater inflater;
    private ArrayList<CourseRecord> items;
    private Context context;
    private boolean editMode;
    private ArrayList<Integer> checkedIds = new ArrayList<>();

    public CacheListAdapter(ArrayList<CourseRecord> items, Context context) {
        this.context = context;
        // A null or empty list is replaced with a new empty list, so getCount and getItem never
        // see null.
        if (items != null && !items.isEmpty()) {
            this.items = items;
        } else {
            this.items = new ArrayList<CourseRecord>();
        }
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.item_cache, null);
            holder = new CacheViewHolder();
            holder.checkBox = view.findViewById(R.id.cache_check);
            holder.failureText = view.findViewById(R.id.Download_failure);
            holder.sizeText = view
                    .findViewById(R.id.file_currentSize);
            holder.progressBar = view
                    .findViewById(R.id.pb_progressbar);
            holder.titleText = (TextView) view.findViewById(R.id.cache_title);
            // The holder is stored in the view's tag so a recycled view can reuse it without
            // looking up its views again.
            view.setTag(holder);
        } else {
            holder = (CacheViewHolder) view.getTag();
        }
        // Both halves of the size text come from totalSize, converted from bytes to megabytes:
        // 5242880 gives "5.0M/5.0M". When totalSize is 0 the text is not set.
        long m = items.get(position).totalSize;

        holder.progressBar.setVisibility(View.INVISIBLE);
        if (m != 0) {
            String sizeString = String.format("%.1fM/%.1fM", m / 1024F / 1024F, m / 1024F / 1024F);
            holder.failureText.setText(sizeString);
        }
        // The stored flag defaults to false, so a record with no saved entry shows as unwatched.
        if ((boolean) SpUtils.get(context, items.get(position).tstopUrl, false)) {
            holder.sizeText.setText("已观看");
        } else {
            holder.sizeText.setText("未观看");
        }
        if (items != null && items.size() > 0) {
            holder.titleText.setText(items.get(position).name);
            if (editMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }
            int id = items.get(position).serverId;
            // The checkbox's view id is set to the record's serverId so the shared listener below
            // can tell which record was toggled by calling getId.
            holder.checkBox.setId(id);
            // The check state is restored from checkedIds because a recycled checkbox still holds
            // the state of its previous row.
            if (checkedIds.contains(id)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        // The contains check keeps an id from being added twice.
                        if (!checkedIds.contains(compoundButton.getId())) {
                            checkedIds.add(compoundButton.getId());
                        }
                    } else {
                        // The cast to Integer selects remove(Object), which removes the id value,
                        // instead of remove(int), which would remove by index.
                        checkedIds.remove((Integer) compoundButton.getId());
                    }
                }
            });
        }
        return view;
    }

    private class CacheViewHolder {
        public TextView titleText;
        public TextView failureText;
        public TextView sizeText;
        public ProgressBar progressBar;
        public CheckBox checkBox;
    }

    public void setItems(ArrayList<CourseRecord> mItems) {
        if (mItems != null && !mItems.isEmpty()) {
            this.items = mItems;
        } else {
            this.items = new ArrayList<CourseRecord>();
        }
    }

    /**
     * The ids list is only used for select-all. When isSelectAll is false the selection is simply
     * emptied.
     */
    public void setCheckedIds(ArrayList<Integer> ids, boolean isSelectAll) {
        checkedIds.clear();
        if (isSelectAll) {
            checkedIds.addAll(ids);
        }
    }

    public void setEditMode(boolean mEditMode) {
        editMode = mEditMode;
        // Entering or leaving edit mode always starts with no rows checked.
        checkedIds.clear();
        this.notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * This is the live list, so the caller's changes also change what the rows show as checked.
     */
    public ArrayList<Integer> getCheckedIds() {
        return checkedIds;
    }
}
