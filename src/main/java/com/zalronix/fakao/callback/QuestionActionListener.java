/*
 * Single-method callback whose three arguments, question, its index and the answer tag, arrive
 * together in one call.
 */
package com.zalronix.fakao.callback;

import com.zalronix.fakao.httpbean.QuestionsBean;

/**
 * 试题选项被选中：题目、题目序号、所选答案。
 */
public interface QuestionActionListener {
    void onQuestionAction(QuestionsBean question, int questionPosition, String tag);
}
