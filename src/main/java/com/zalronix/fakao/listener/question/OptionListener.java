/*
 * Answer-page callback for choosing an option and turning pages.
 */
package com.zalronix.fakao.listener.question;

/**
 * 答题页：选项被选中（大题序号、小题序号、选项）与翻页。
 */
public interface OptionListener {
    void onOptionChosen(int bigIndex, int smallIndex, String option);

    void onPageChanged(int index);
}
