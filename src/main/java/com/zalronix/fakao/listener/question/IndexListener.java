package com.zalronix.fakao.listener.question;

/**
 * 案例题翻到下一页的监听（SubjectAnliView 只保存它，不调用任何方法）。
 */
public interface IndexListener {
}
