/*
 * Long-click callback; its result tells Android whether the press was consumed.
 */
package com.zalronix.fakao.customview.adapter;

public interface ItemLongClickListener {
    boolean onItemLongClick(Object holder, int position);
}
