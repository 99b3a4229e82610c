/*
 * Callback a question view fires when the user taps an option.
 */
package com.zalronix.fakao.listener.question;

/**
 * 选项被点击：题目序号、所选答案、提交标记/模式。
 */
public interface ItemListener {
    void onItemChosen(int position, String option, String flag);
}
