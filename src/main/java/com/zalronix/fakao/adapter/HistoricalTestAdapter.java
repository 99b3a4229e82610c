/*
 * Lists past test attempts from a ZYHistoricalTest response and supports an edit mode with a
 * checkbox per row. Binding reads the entry at each position to fill the title, the date, the
 * completion state, the correct and total counts, and the thumbnail. setEditMode flips the shared
 * editMode flag and rebinds every row so the checkboxes appear or hide, each reflecting its
 * entry's isSelect. A row tap hands the current adapter position and the whole list to the
 * HistoryCheckListener, which is called without a null check and so must be set before rows can be
 * tapped.
 */
package com.zalronix.fakao.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYHistoricalTest;

import java.util.List;

public class HistoricalTestAdapter extends RecyclerView.Adapter<HistoricalTestAdapter.HistoricalViewHolder> {
    private Context activity;
    private List<ZYHistoricalTest.DataBean> dataList;
    /**
     * False by default, so rows start with their checkboxes hidden until setEditMode(true) is
     * called.
     */
    private boolean editMode;
    private HistoryCheckListener listener;

    @Override
    public HistoricalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHistoricalHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HistoricalViewHolder viewHolder, int position) {
        bindHistoricalHolder(viewHolder, position);
    }

    public HistoricalTestAdapter(Activity activity, ZYHistoricalTest historicalTest) {
        this.activity = activity;
        this.dataList = historicalTest.getData();
    }

    public HistoricalViewHolder createHistoricalHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_historical_test, parent, false);
        return new HistoricalViewHolder(itemView);
    }

    public void bindHistoricalHolder(final HistoricalViewHolder viewHolder, int position) {
        viewHolder.titleText.setText(dataList.get(position).getPaperName());
        // Keeps only the first 11 characters, so the exam time must be non-null and at least 11
        // characters long or substring throws; a 19-character value keeps indices 0 to 10.
        String substring = dataList.get(position).getExamTime().substring(0, 11);
        viewHolder.timeText.setText(substring);

        // "0" shows the finished label in grey with the real correct count; "1" shows the
        // unfinished label and 0 correct. Any other value leaves these two texts as the row last
        // showed them, and a null value throws.
        if (dataList.get(position).getIsBaoCun().equals("0")) {
            viewHolder.completeText.setText("已完成");
            viewHolder.completeText.setTextColor(activity.getResources().getColor(R.color.progressGray));
            viewHolder.rightText.setText("做对" + dataList.get(position).getReallyNum() + "道");
        } else if (dataList.get(position).getIsBaoCun().equals("1")) {
            viewHolder.completeText.setText("未完成");
            viewHolder.rightText.setText("做对0道");
        }
        // Total label around the count, e.g. allNum 20 gives "共20道".
        viewHolder.totalText.setText("共" + dataList.get(position).getAllNum() + "道");
        // A null or empty isRec hides the thumbnail; any non-empty value, including "false", shows
        // it.
        if (TextUtils.isEmpty(dataList.get(position).getIsRec()) || dataList.get(position).getIsRec().equals("")) {
            viewHolder.thumbnail.setVisibility(View.GONE);
        } else {
            viewHolder.thumbnail.setVisibility(View.VISIBLE);
        }
        if (!editMode) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            // The selection is read at getAdapterPosition, and the checked state is set in both
            // branches, so a recycled checkbox does not keep the tick of its previous row.
            if (dataList.get(viewHolder.getAdapterPosition()).isSelect()) {
                viewHolder.checkBox.setChecked(true);
            } else {
                viewHolder.checkBox.setChecked(false);
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener receives the full list; this adapter itself never changes an
                // entry's isSelect, so any selection change has to happen in the listener.
                listener.onCheck(viewHolder.getAdapterPosition(), dataList);

            }
        });
    }

    @Override
    public int getItemCount() {
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class HistoricalViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView titleText;
        TextView timeText;
        TextView totalText;
        TextView rightText;
        TextView completeText;
        CheckBox checkBox;

        public HistoricalViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.item_historical_test_iv);
            titleText = (TextView) itemView.findViewById(R.id.item_historical_test_title);
            timeText = (TextView) itemView.findViewById(R.id.item_historical_test_time);
            totalText = (TextView) itemView.findViewById(R.id.item_historical_test_total);
            rightText = (TextView) itemView.findViewById(R.id.item_historical_test_right);
            completeText = (TextView) itemView.findViewById(R.id.item_historical_test_complete);
            checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
        }
    }

    public void setOnItemCheckListener(HistoryCheckListener listener) {
        this.listener = listener;

    }

    public interface HistoryCheckListener {
        void onCheck(int pos, List<ZYHistoricalTest.DataBean> list);
    }


    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The full rebind is what applies the new checkbox visibility to rows already on screen.
        notifyDataSetChanged();
    }
}
