/*
 * Extends ZYBaseHttpBean, adding paging counters, Total_Size, LikeClass and a list of directory
 * entries. Each DataBean names a directory and holds a list of BigZhangJieListBean items whose two
 * counts arrive as strings. A caller reads Data, then each entry's BigZhangJieList, checking each
 * list for null, and parses the counts itself when it needs numbers.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYShouYeListBean extends ZYBaseHttpBean {

    /**
     * haveNextPage and havePrePage are ints, not booleans. They read 0 when never set, and nothing
     * here gives meaning to other values.
     */
    private int haveNextPage;
    private int havePrePage;
    /**
     * The six paging ints are stored as set with no cross-check, so totalPages need not match
     * totalRecords divided by PageSize. Code that derives page counts itself should guard against
     * a PageSize of 0.
     */
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;

    private String Total_Size;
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

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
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

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    /**
     * Overrides the base getData with a List<DataBean> return type and public access, so callers
     * can use the list without a cast.
     */
    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String DirectoryName;
        /**
         * DirectoryId is a String, unlike the int ids in several other beans here.
         */
        private String DirectoryId;
        private List<BigZhangJieListBean> BigZhangJieList;

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String DirectoryName) {
            this.DirectoryName = DirectoryName;
        }

        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String DirectoryId) {
            this.DirectoryId = DirectoryId;
        }

        public List<BigZhangJieListBean> getBigZhangJieList() {
            return BigZhangJieList;
        }

        public void setBigZhangJieList(List<BigZhangJieListBean> BigZhangJieList) {
            this.BigZhangJieList = BigZhangJieList;
        }

        public static class BigZhangJieListBean {

            private String BigZhangJieName;
            /**
             * BigZongCount and BigYiZuoCount are Strings, so callers must parse both to compute
             * with them, and Integer.parseInt throws on null or non-numeric text. For a ratio of 3
             * to 10, integer division gives 0, so compute it in double or scale first.
             */
            private String BigZongCount;
            private String BigYiZuoCount;
            private String BigZhangJieId;

            public String getBigYiZuoCount() {
                return BigYiZuoCount;
            }

            public void setBigYiZuoCount(String bigYiZuoCount) {
                BigYiZuoCount = bigYiZuoCount;
            }

            public String getBigZongCount() {
                return BigZongCount;
            }

            public void setBigZongCount(String bigZongCount) {
                BigZongCount = bigZongCount;
            }

            public String getBigZhangJieName() {
                return BigZhangJieName;
            }

            public void setBigZhangJieName(String BigZhangJieName) {
                this.BigZhangJieName = BigZhangJieName;
            }

            public String getBigZhangJieId() {
                return BigZhangJieId;
            }

            public void setBigZhangJieId(String BigZhangJieId) {
                this.BigZhangJieId = BigZhangJieId;
            }
        }
    }
}
