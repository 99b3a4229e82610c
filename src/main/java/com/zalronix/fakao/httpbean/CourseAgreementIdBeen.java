/*
 * Pairs an int agreement id with a text isOld flag and renders both through toString.
 */
package com.zalronix.fakao.httpbean;

public class CourseAgreementIdBeen {

    private int id;
    private String isOld;

    public int getId() {
        return id;
    }

    public CourseAgreementIdBeen(int id, String isOld) {
        this.id = id;
        this.isOld = isOld;
    }

    /**
     * Builds a brace-wrapped text with single-quoted values. For example, id 8 and isOld "true"
     * give {id:'8', isOld:'true'}, and a null isOld prints as 'null'.
     */
    @Override
    public String toString() {
        return "{" +
                "id:'" + id + '\'' +
                ", isOld:'" + isOld + '\'' +
                '}';
    }
}
