/*
 * Supplies string items to a list-style popup using the ListView adapter pattern. getView inflates
 * a row once, stores its label in a holder kept as the view's tag, and reuses that holder for
 * recycled views, setting only the text on each call. The alignment code passed to the constructor
 * sets the label gravity when a row is first inflated.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalronix.fakao.R;

import java.util.ArrayList;

public class PopupAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<String> items;
    private int alignment;

    /**
     * Cached on the row view's tag so findViewById runs only once per inflated row.
     */
    private class PopupViewHolder {
        TextView label;
    }

    @Override
    public Object getItem(int position) {
        // Returns the same string as getItemText, typed as Object.
        return getItemText(position);
    }

    /**
     * 构造函数
     * @param alignment 0 居中，1 居左，2 居右
     */
    public PopupAdapter(Context context, ArrayList<String> items, int alignment){
        this.context=context;
        this.items=items;
        this.alignment=alignment;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the list passed to the constructor directly, so that list must not be null.
        return items.size();
    }

    public String getItemText(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the id does not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View popupItemView;
        PopupViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new PopupViewHolder();
            // Inflated without a parent, so the layout root's own layout parameters are not
            // applied.
            popupItemView = inflater.inflate(R.layout.top_popup_item, null);
            viewHolder.label = (TextView) popupItemView.findViewById(R.id.popup_tv);
            // Values other than 0, 1 or 2 leave the gravity from the layout. Gravity is set only
            // on first inflation, which is enough because one adapter has a single alignment.
            if(alignment==0)
                viewHolder.label.setGravity(Gravity.CENTER);
            else if(alignment==1)
                viewHolder.label.setGravity(Gravity.LEFT);
            else if(alignment==2)
                viewHolder.label.setGravity(Gravity.RIGHT);
            popupItemView.setTag(viewHolder);
        } else {
            popupItemView=convertView;
            viewHolder=(PopupViewHolder)popupItemView.getTag();
        }
        String value = getItemText(position);
        viewHolder.label.setText(value);
        return popupItemView;
    }

}
