/*
 * Pairs a title string with a list of ZYFreeAuditionsBean responses and renders both in toString.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYFreeAuditionsTitle {
    private String title;
    private List<ZYFreeAuditionsBean> zyFreeAuditionsBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ZYFreeAuditionsBean> getZyFreeAuditionsBeans() {
        return zyFreeAuditionsBeans;
    }

    public void setZyFreeAuditionsBeans(List<ZYFreeAuditionsBean> zyFreeAuditionsBeans) {
        this.zyFreeAuditionsBeans = zyFreeAuditionsBeans;
    }

    /**
     * Builds text by concatenation: title "A" with a null list gives
     * ZYFreeAuditionsTitle{title='A', zyFreeAuditionsBeans=null}; list elements print in Object's
     * default class@hash form, as ZYFreeAuditionsBean has no toString.
     */
    @Override
    public String toString() {
        return "ZYFreeAuditionsTitle{" +
                "title='" + title + '\'' +
                ", zyFreeAuditionsBeans=" + zyFreeAuditionsBeans +
                '}';
    }
}
