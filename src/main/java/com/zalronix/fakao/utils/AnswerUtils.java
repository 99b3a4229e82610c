/*
 * Computes the new answer string after an option is tapped: single-choice types replace the
 * answer, other types toggle one letter.
 */
package com.zalronix.fakao.utils;

import android.text.TextUtils;

/**
 * 选择题作答：题型 1、3 单选，其余（2、4、24 多选）点击切换该选项
 */
public class AnswerUtils {

    /**
     * @param selectedAnswer 当前答案，如 "AC"
     * @param position       点击的选项位置，0 = A
     * @param subjectType    题型
     * @return 新答案，多选时按字母排序
     */
    public static String updateAnswer(String selectedAnswer, int position, int subjectType) {
        // Position 0 gives "A" and 2 gives "C"; the position is not range-checked.
        String label = String.valueOf((char) ('A' + position));
        if (subjectType == 1 || subjectType == 3) {
            return label;
        }
        String current = selectedAnswer == null ? "" : selectedAnswer;
        StringBuilder result = new StringBuilder();
        // The answer is rebuilt in A–Z order, and anything that is not a capital letter is
        // dropped. For example, "CA" with position 1 gives "ABC", and "AC" with position 0 gives
        // "C".
        boolean removed = current.contains(label);
        for (char c = 'A'; c <= 'Z'; c++) {
            String l = String.valueOf(c);
            if (l.equals(label)) {
                if (!removed) result.append(l);
            } else if (current.contains(l)) {
                result.append(l);
            }
        }
        return TextUtils.isEmpty(result) ? "" : result.toString();
    }
}
