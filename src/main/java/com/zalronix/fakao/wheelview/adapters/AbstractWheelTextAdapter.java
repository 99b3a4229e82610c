/*
 * Fills the rows of a text wheel. getItemView makes or reuses a row view, finds the TextView in it
 * and writes the subclass's getItemText for that index. It sizes the text maxsize when the index
 * is currentIndex and minsize otherwise. Each distinct TextView filled is kept in itemViews for
 * callers that restyle rows later, and notifyDataChangedEvent tells every registered
 * DataSetObserver that the data changed.
 */
package com.zalronix.fakao.wheelview.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮适配器：当前项用大字号，其余用小字号
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /** 条目为一个新建的 TextView */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    /**
     * As an item resource this makes getView return no view; as a text resource it means the row
     * view itself is the TextView.
     */
    protected static final int NO_RESOURCE = 0;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    protected int currentIndex;
    /**
     * Both sizes go to TextView.setTextSize(float), so they are read as sp.
     */
    protected int maxsize;
    protected int minsize;

    /**
     * A recycled view is recorded only once because of the contains check; nothing here removes
     * entries.
     */
    private final ArrayList<View> itemViews = new ArrayList<>();
    private final List<DataSetObserver> datasetObservers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex, int maxsize, int minsize) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxsize = maxsize;
        this.minsize = minsize;
        inflater = LayoutInflater.from(context);
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /** 已创建的各条目文字View */
    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        // With 5 items, indexes 0 to 4 get a view; -1 or 5 gives null.
        if (index < 0 || index >= getItemCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            if (!itemViews.contains(textView)) {
                itemViews.add(textView);
            }
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // Example: currentIndex 2, maxsize 24 and minsize 14 give row 2 size 24 and every
            // other row 14; rows filled earlier keep the size they got then.
            textView.setTextSize(index == currentIndex ? maxsize : minsize);
        }
        return convertView;
    }

    private View getView(int resource, ViewGroup parent) {
        if (resource == TEXT_VIEW_ITEM_RESOURCE) {
            return new TextView(context);
        } else if (resource == NO_RESOURCE) {
            return null;
        }
        // The parent supplies layout params, but attachToRoot false leaves adding the row to the
        // caller.
        return inflater.inflate(resource, parent, false);
    }

    private TextView getTextView(View view, int textResource) {
        if (textResource == NO_RESOURCE && view instanceof TextView) {
            return (TextView) view;
        } else if (textResource != NO_RESOURCE) {
            return view.findViewById(textResource);
        }
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        datasetObservers.remove(observer);
    }

    /** 数据改变后通知滚轮重建条目 */
    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : datasetObservers) {
            observer.onChanged();
        }
    }
}
