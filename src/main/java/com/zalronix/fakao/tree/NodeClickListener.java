/*
 * Callback told which tree node was clicked, its row and an id.
 */
package com.zalronix.fakao.tree;

public interface NodeClickListener<T> {
    void onNodeClick(ChapterItem<T> node, int position, int id);
}
