/*
 * Holds a three-level tree of counts: the Data list of DataBean entries, each naming a subject by
 * id and name, leads to bigZhangJieList entries, and those lead to SmallZhangJieList entries.
 * Every level carries its own pair of count strings, ZongCount and YiZuoCount, prefixed Big or
 * Small below the top, and callers must parse them. getData overrides the base accessor, so code
 * typed as ZYBaseHttpBean reaches the same list. Getters return the stored lists as they are and
 * nothing is defaulted, so any level left unset reads as null.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class QuestionsItemBean extends ZYBaseHttpBean {


    /**
     * Top of the tree; it stays null until setData runs, because no default list is created.
     */
    private List<DataBean> Data;


    /**
     * One subject entry. Each setter in this class and in the two classes below writes the field
     * its own name matches, whatever the parameter is called; for example, setZongCount puts its
     * argument in ZongCount.
     */
    public static class DataBean {

        private String ZongCount;
        private String YiZuoCount;
        private String subjectId;
        private String subjectName;
        /**
         * Second level of the tree; each of its entries carries its own SmallZhangJieList.
         */
        private List<bigZhangJieListBean> bigZhangJieList;

        public String getYiZuoCount() {
            return YiZuoCount;
        }

        public void setYiZuoCount(String zhongZhangJieZongCount) {
            this.YiZuoCount = zhongZhangJieZongCount;
        }

        public String getZongCount() {
            return ZongCount;
        }

        public void setZongCount(String smallYiZuoCount) {
            this.ZongCount = smallYiZuoCount;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public List<bigZhangJieListBean> getBigZhangJieList() {
            return bigZhangJieList;
        }

        public void setBigZhangJieList(List<bigZhangJieListBean> bigZhangJieList) {
            this.bigZhangJieList = bigZhangJieList;
        }
    }
    /**
     * Middle level, reached through DataBean.bigZhangJieList. Its Big-prefixed count pair is
     * stored independently of the totals one level up, because nothing here sums the counts of
     * child entries.
     */
    public static class bigZhangJieListBean {

        private String BigZhangJieName;
        private String BigZhangJieId;
        private String BigZongCount;
        private String BigYiZuoCount;
        private List<SmallZhangJieListBean> SmallZhangJieList;

        public List<SmallZhangJieListBean> getSmallZhangJieList() {
            return SmallZhangJieList;
        }

        public void setSmallZhangJieList(List<SmallZhangJieListBean> zhongZhangJieList) {
            this.SmallZhangJieList = zhongZhangJieList;
        }

        public String getBigYiZuoCount() {
            return BigYiZuoCount;
        }

        public void setBigYiZuoCount(String bigZhangJIeZongCount) {
            this.BigYiZuoCount = bigZhangJIeZongCount;
        }

        public String getBigZongCount() {
            return BigZongCount;
        }

        public void setBigZongCount(String bigYiZuoCount) {
            this.BigZongCount = bigYiZuoCount;
        }

        public String getBigZhangJieId() {
            return BigZhangJieId;
        }

        public void setBigZhangJieId(String bigZhangJieId) {
            this.BigZhangJieId = bigZhangJieId;
        }

        public String getBigZhangJieName() {
            return BigZhangJieName;
        }

        public void setBigZhangJieName(String bigZhangJieName) {
            this.BigZhangJieName = bigZhangJieName;
        }
    }


    /**
     * Leaf level with no further list. As at the levels above, the Small-prefixed counts are
     * stored strings and are never checked against the parent's counts.
     */
    public static class SmallZhangJieListBean {

        private String SmallZhangJieName;
        private String SmallZhangJieId;
        private String SmallZongCount;
        private String SmallYiZuoCount;

        public String getSmallYiZuoCount() {
            return SmallYiZuoCount;
        }

        public void setSmallYiZuoCount(String smallZongCount) {
            this.SmallYiZuoCount = smallZongCount;
        }

        public String getSmallZongCount() {
            return SmallZongCount;
        }

        public void setSmallZongCount(String smallId) {
            this.SmallZongCount = smallId;
        }

        public String getSmallZhangJieId() {
            return SmallZhangJieId;
        }

        public void setSmallZhangJieId(String smallName) {
            this.SmallZhangJieId = smallName;
        }

        public String getSmallZhangJieName() {
            return SmallZhangJieName;
        }

        public void setSmallZhangJieName(String smallYiZuoCount) {
            this.SmallZhangJieName = smallYiZuoCount;
        }
    }

    /**
     * Returns the same list object that setData stored, not a copy, so changes made through this
     * reference show up in the bean.
     */
    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

}
