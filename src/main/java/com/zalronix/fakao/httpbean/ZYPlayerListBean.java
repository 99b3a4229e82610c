/*
 * Small mutable holder pairing a lesson name with an int position and a boolean flag, with a
 * toString for logging.
 */
package com.zalronix.fakao.httpbean;

public class ZYPlayerListBean {
    private String LessonName;
    private int postion;

    private boolean IsRecod;

    public String getLessonName() {
        return LessonName;
    }

    public void setLessonName(String lessonName) {
        LessonName = lessonName;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public boolean isRecod() {
        return IsRecod;
    }

    public void setRecod(boolean recod) {
        IsRecod = recod;
    }

    @Override
    public String toString() {
        // Output looks like ZYPlayerListBean{LessonName='Intro', postion=3, IsRecod=false}. A null
        // name prints as 'null' inside the quotes.
        return "ZYPlayerListBean{" +
                "LessonName='" + LessonName + '\'' +
                ", postion=" + postion +
                ", IsRecod=" + IsRecod +
                '}';
    }
}
