/*
 * Callback for a click on a page, passing the page object and an id.
 */
package com.zalronix.fakao.pager;

public interface PageClickListener {
    public void onPageClick(Object page, int id);
}
