/*
 * Backs the option list of a bottom dialog. Each row shows an option name, and a tap passes the
 * option's name and id to the TripleStringListener together with selectedType. selectedType is
 * fixed at construction and is the same for every row. The raw items list is read as
 * ZYDialogBottomBean elements.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.callback.TripleStringListener;
import com.zalronix.fakao.httpbean.ZYDialogBottomBean;

import java.util.ArrayList;

public class DialogOptionAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ZYDialogBottomBean> items;
    private LayoutInflater inflater;
    private final TripleStringListener listener;
    /**
     * Passed back unchanged with every tap.
     */
    private final int selectedType;

    public DialogOptionAdapter(Context context, ArrayList items, TripleStringListener listener, int selected) {
        this.listener = listener;
        this.context = context;
        this.items = items;
        this.selectedType = selected;
        inflater = LayoutInflater.from(context);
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
        // convertView is ignored, so each call inflates a new row and builds a new holder.
        View view = inflater.inflate(R.layout.item_dialog_bottom, null);
        DialogOptionViewHolder holder = new DialogOptionViewHolder(view);
        holder.label.setText(items.get(position).getName());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and id come from the list when the tap happens, using the position captured
                // at bind time.
                listener.onStringPairIndexSet(items.get(position).getName(), items.get(position).getId(), selectedType);
            }
        });
        return view;
    }
    class DialogOptionViewHolder {
        TextView label;
        RelativeLayout container;

        DialogOptionViewHolder(View view) {
            label = view.findViewById(R.id.item_dialog_bottom_tv);
            container = view.findViewById(R.id.item_dialog_bottom);
        }
    }
}
