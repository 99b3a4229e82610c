/*
 * Extends ZYBaseHttpBean with paging fields and a list of DataBean entries, each holding subject
 * id, name and count strings. The page size, index, totals and the two page flags are ints that
 * read 0 until set, and nothing here computes one from another. getData is marked @Override, so it
 * replaces a getData declared in ZYBaseHttpBean and must keep a return type compatible with it.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYNewTestCollectionBean  extends ZYBaseHttpBean{

    /**
     * Total_Size is a String kept apart from the int totalRecords; the two are never synchronised.
     */
    private String Total_Size;
    private int PageSize;
    private int PageIndex;
    /**
     * Not derived from totalRecords and PageSize: setting totalRecords to 25 and PageSize to 10
     * still leaves totalPages at 0 until setTotalPages is called.
     */
    private int totalPages;
    /**
     * havePrePage and haveNextPage are ints rather than booleans, so callers compare them against
     * numbers instead of testing them directly.
     */
    private int havePrePage;
    private int haveNextPage;
    private int totalRecords;
    private String LikeClass;
    private List<DataBean> Data;

    public int getHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(int haveNextPage) {
        this.haveNextPage = haveNextPage;
    }

    public int getHavePrePage() {
        return havePrePage;
    }

    public void setHavePrePage(int havePrePage) {
        this.havePrePage = havePrePage;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        private String SubjectId;
        private String SubjectName;
        /**
         * Count is a String, so it must be parsed before it can be used as a number.
         */
        private String Count;

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String subjectId) {
            SubjectId = subjectId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String subjectName) {
            SubjectName = subjectName;
        }
    }
}
