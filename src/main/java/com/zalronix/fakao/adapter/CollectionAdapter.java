/*
 * Shows collected papers in a RecyclerView, one row per entry of the list taken from a
 * ZYCollectionDetails response. RecyclerView's create and bind callbacks delegate to
 * createCollectionHolder and bindCollectionHolder. Binding fills the row from the entry at that
 * position and routes a row tap to the optional CollectionClickListener. The list is read once in
 * the constructor and is not replaced afterwards, so the row count follows that list.
 */
package com.zalronix.fakao.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYCollectionDetails;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder> {
    /**
     * Used only as the inflation context for rows; the constructor stores the Activity here.
     */
    private Context activity;
    private List<ZYCollectionDetails.DataBean> dataList;
    private CollectionClickListener listener;

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCollectionHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder viewHolder, int position) {
        bindCollectionHolder(viewHolder, position);
    }

    public CollectionAdapter(Activity activity, ZYCollectionDetails data) {
        this.activity = activity;
        // Keeps whatever getData returns; a null list yields zero rows because getItemCount treats
        // it as empty.
        this.dataList = data.getData();
    }

    public void setOnItemClickListener(CollectionClickListener listener) {
        this.listener = listener;
    }

    public CollectionViewHolder createCollectionHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_collection, parent, false);
        return new CollectionViewHolder(itemView);
    }

    public void bindCollectionHolder(CollectionViewHolder viewHolder, final int position) {
        ZYCollectionDetails.DataBean collectionBean = dataList.get(position);
        viewHolder.titleText.setText(collectionBean.getPaperName());
        // Builds the count label around the number, e.g. a count of 5 reads "收藏5道".
        viewHolder.timeText.setText("收藏" + collectionBean.getShouCangCount() + "道");
        // Set visible on every bind, so no row carries over a hidden state from earlier content.
        viewHolder.completeIcon.setVisibility(View.VISIBLE);
        // The literal "true" is the receiver and the match ignores case, so a null flag hides the
        // thumbnail instead of throwing, as does any other value.
        if ("true".equalsIgnoreCase(collectionBean.getIsRec())) {
            viewHolder.thumbnail.setVisibility(View.VISIBLE);
        } else {
            viewHolder.thumbnail.setVisibility(View.GONE);
        }
        // Each bind installs a new listener, replacing the one left on a recycled row; the click
        // reports the position captured at bind time together with the entry at that index.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps before setOnItemClickListener has been called are ignored.
                if (listener != null) {
                    listener.onItemClick(position, dataList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just the row positions, so they identify a row only within the current list
        // order.
        return position;
    }

    /**
     * Looks the row's views up once at creation so that each bind only sets their content.
     */
    public class CollectionViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView titleText;
        TextView timeText;
        TextView totalText;
        TextView rightText;
        TextView completeText;
        TextView completeIcon;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            completeIcon = (TextView) itemView.findViewById(R.id.item_collection_test_complete_iv);
            thumbnail = (ImageView) itemView.findViewById(R.id.item_collection_test_iv);
            titleText = (TextView) itemView.findViewById(R.id.item_collection_test_title);
            timeText = (TextView) itemView.findViewById(R.id.item_collection_test_time);
            totalText = (TextView) itemView.findViewById(R.id.item_collection_test_total);
            rightText = (TextView) itemView.findViewById(R.id.item_collection_test_right);
            completeText = (TextView) itemView.findViewById(R.id.item_collection_test_complete);
        }
    }

    public interface CollectionClickListener {

        void onItemClick(int pos, ZYCollectionDetails.DataBean dataBean);
    }
}
