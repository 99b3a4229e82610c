/*
 * Single-method callback that passes the parent QuestionsBean and its nested SbjSubContentListBean
 * together, so the receiver gets both levels in one call.
 */
package com.zalronix.fakao.callback;

import com.zalronix.fakao.httpbean.QuestionsBean;

/**
 * 案例题小题的选项被选中：大题、小题、小题序号、所选答案。
 */
public interface SubQuestionActionListener {
    void onSubQuestionAction(QuestionsBean questions, QuestionsBean.SbjSubContentListBean subContent, int position, String tag);
}
