/*
 * Fills a ListView-style bottom dialog from a raw list. Each position gets a newly inflated
 * single-line row that shows String.valueOf of its element.
 */
package com.zalronix.fakao.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalronix.fakao.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogAdapter extends BaseAdapter {

    private List items;
    private LayoutInflater inflater;

    public BottomDialogAdapter(ArrayList items, Activity activity) {
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the view asks for no items and getItem is not reached
        // through normal list drawing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, even when a recycled view is passed in, and it has
        // no parent.
        final View convertView = inflater.inflate(R.layout.item_dialog_bottom, null);
        TextView tv_name = convertView.findViewById(R.id.item_dialog_bottom_tv);
        // String.valueOf accepts any element type, and a null element is shown as the text "null".
        tv_name.setText(String.valueOf(items.get(i)));
        return convertView;
    }
}
