/*
 * Callback for a long press on a list row; BaseListAdapter ignores its result.
 */
package com.zalronix.fakao.viewholder.adapter;

public interface ItemLongClickListener {
    boolean onItemLongClick(Object object, int position);
}
