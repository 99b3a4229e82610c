/*
 * Read-only holder of a Result string and one ZYActiveItemBeen with title, link and IsAlert
 * strings; only getters are declared, so nothing in these classes assigns the fields.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

public class ZYActiveBeen implements Serializable {


    private String Result;
    private ZYActiveItemBeen ResultData;


    public String getResult() {
        return Result;
    }

    public ZYActiveItemBeen getResultData() {
        return ResultData;
    }


    public class ZYActiveItemBeen implements Serializable {

        private String Title;
        private String LinkUrl;
        private String IsAlert;

        public String getTitle() {
            return Title;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public String getIsAlert() {
            return IsAlert;
        }
    }

}
