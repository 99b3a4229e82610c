/*
 * Callback fired when the answer card jumps to a chosen question.
 */
package com.zalronix.fakao.listener.question;

import com.zalronix.fakao.httpbean.QuestionsBean;

/**
 * 答题卡中点击某题：题目、大题序号、小题序号。
 */
public interface QuestionIndexListener {
    void onQuestionChanged(QuestionsBean question, int position, int small);
}
