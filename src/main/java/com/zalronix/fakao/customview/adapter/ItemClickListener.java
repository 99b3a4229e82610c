/*
 * Callback for a row click, receiving the row's item and position.
 */
package com.zalronix.fakao.customview.adapter;

public interface ItemClickListener<T> {
 void onItemClick(T t, int position);
}
