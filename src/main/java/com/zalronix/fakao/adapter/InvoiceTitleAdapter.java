/*
 * Backs a drop-down list of saved invoice titles with one selectable row each. The row at
 * selectedPosition shows a darker text color and a visible check icon, and the other rows stay
 * lighter with the icon hidden. Tapping a row's text passes that title to the listener until
 * clearListener is called.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.InvoiceShuiHaoItemBeen;

import java.util.List;

public class InvoiceTitleAdapter extends RecyclerView.Adapter {

    private List<InvoiceShuiHaoItemBeen> titles;

    private Context context;

    private TitleSelectListener listener;

    /**
     * -1 means no row is selected, since no position is ever -1.
     */
    private int selectedPosition = -1;

    public InvoiceTitleAdapter(List<InvoiceShuiHaoItemBeen> titles, Context context, TitleSelectListener listener) {
        this.titles = titles;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only stores the index. The caller must refresh the adapter for the highlight to move.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * After this call row taps are ignored, because the click handler checks for a null listener.
     */
    public void clearListener(){
        if(listener == null){
            return;
        }
        listener = null;
    }

    public void setTitles(List<InvoiceShuiHaoItemBeen> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TitlePopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_drop_down_recy, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // An empty or null list leaves the holder as it was. getItemCount returns 0 in that case
        // anyway.
        if (titles == null || titles.size() <= 0) {
            return;
        }

        // INVISIBLE, not GONE, keeps the icon's space on every row so the text lines up whether or
        // not a row is selected.
        if (position == selectedPosition) {
            ((TitlePopHolder) holder).getContentText().setTextColor(context.getResources().getColor(R.color.text_gray_3));
            ((TitlePopHolder) holder).getSelectIcon().setVisibility(View.VISIBLE);
        } else {
            ((TitlePopHolder) holder).getContentText().setTextColor(context.getResources().getColor(R.color.text_gray_6));
            ((TitlePopHolder) holder).getSelectIcon().setVisibility(View.INVISIBLE);
        }
        ((TitlePopHolder) holder).getContentText().setText(titles.get(position).getFaPiaoTaiTou());
        ((TitlePopHolder) holder).getContentText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The callback always receives 0 as its position argument, whichever row was
                    // tapped. Only the title identifies the choice.
                    listener.onTitleSelected(titles.get(position).getFaPiaoTaiTou(), 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    class TitlePopHolder extends RecyclerView.ViewHolder {

        TextView contentText;

        ImageView selectIcon;

        public TitlePopHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_recy_pop_content);
            selectIcon = itemView.findViewById(R.id.itv_recy_pop_select);
        }

        public TextView getContentText() {
            return contentText;
        }

        public ImageView getSelectIcon() {
            return selectIcon;
        }
    }

    /**
     * Receives the chosen title text. onDismiss2 is part of the contract but is not called by this
     * adapter.
     */
    public interface TitleSelectListener {

        void onTitleSelected(String title, int position);

        void onDismiss2();
    }
}
