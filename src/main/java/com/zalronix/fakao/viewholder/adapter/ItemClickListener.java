/*
 * Callback for a tap on a list row, given its item and position.
 */
package com.zalronix.fakao.viewholder.adapter;

public interface ItemClickListener {
    void onItemClick(Object object, int position);
}
