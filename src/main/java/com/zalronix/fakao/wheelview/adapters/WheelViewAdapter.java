/*
 * What a wheel asks of its data: a row count, a view per row (optionally reusing one) and change
 * observers.
 */
package com.zalronix.fakao.wheelview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮数据适配器
 */
public interface WheelViewAdapter {

    int getItemCount();

    View getItemView(int index, View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
