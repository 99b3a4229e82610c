/*
 * Plain holder pairing a name and an int type with a list of QuestionsBean items; the no-argument
 * constructor leaves null, 0 and null, and toString prints all three, the list through its own
 * toString.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class DatikaBean {

    String name;

    int type;

    /**
     * Assigned by reference in the constructor and setter, so later changes to the caller's list
     * show up here, and a null list is kept as null.
     */
    List<QuestionsBean> mQuestionList;

    public DatikaBean() {
    }

    public DatikaBean(String name, int type, List<QuestionsBean> mQuestionList) {
        this.name = name;
        this.type = type;
        this.mQuestionList = mQuestionList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<QuestionsBean> getQuestionList() {
        return mQuestionList;
    }

    public void setQuestionList(List<QuestionsBean> mQuestionList) {
        this.mQuestionList = mQuestionList;
    }

    @Override
    public String toString() {
        return "DatikaBean{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", mQuestionList=" + mQuestionList +
                '}';
    }
}
