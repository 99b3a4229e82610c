/*
 * Represents a banner-ad response. ResultData splits the ads into two lists, Piaofu and Hengfu, of
 * the same BannerResult type. The wrapper keeps Result, the error message and the error code as
 * strings and does not extend ZYBaseHttpBean. Each BannerResult holds a text id, title, image
 * address, link, ad type, target id and update time, plus an int activity type.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class BannerAdBean {

    /**
     * Result : true
     * ErrMsg : 查询成功
     * ErrCode : 200
     * ResultData : {"Piaofu":[{"TableId":"35","Title":"234","NewSrc":"","AdType":"1","TargetId":"454","UpdateTime":"2018-10-11 06:40:10","HuoDongTypeId":0}],"Hengfu":[{"TableId":"34","Title":"231","NewSrc":"","AdType":"1","TargetId":"196","UpdateTime":"2018-10-11 06:37:17","HuoDongTypeId":0}]}
     */

    private String Result;
    /**
     * Result, errMsg and errCode are text, so success and code checks are string comparisons, and
     * "200" must match exactly.
     */
    private String errMsg;
    private String errCode;
    private ResultDataBean ResultData;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    /**
     * Returns null when the response carried no ResultData.
     */
    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Both groups share one element class, so code that handles one ad works for either list. Each
     * list is null when missing and empty when the response sends an empty array.
     */
    public static class ResultDataBean {
        private List<BannerResult> Piaofu;
        private List<BannerResult> Hengfu;

        public List<BannerResult> getPiaofu() {
            return Piaofu;
        }

        public void setPiaofu(List<BannerResult> Piaofu) {
            this.Piaofu = Piaofu;
        }

        public List<BannerResult> getHengfu() {
            return Hengfu;
        }

        public void setHengfu(List<BannerResult> Hengfu) {
            this.Hengfu = Hengfu;
        }

        public static class BannerResult {
            /**
             * TableId : 35
             * Title : 234
             * NewSrc :
             * AdType : 1
             * TargetId : 454
             * UpdateTime : 2018-10-11 06:40:10
             * HuoDongTypeId : 0
             */

            private String TableId;
            private String Title;
            /**
             * ImageUrl does not appear in the sample and stays null when the response omits it.
             */
            private String ImageUrl;
            /**
             * NewSrc can be an empty string, as in the sample, so a link check should test for
             * empty as well as null.
             */
            private String NewSrc;
            /**
             * AdType and TargetId are strings, so a choice by type compares text such as "1", and
             * a numeric target id needs parsing.
             */
            private String AdType;
            private String TargetId;
            /**
             * UpdateTime is kept as the raw time string, with no parsing or time-zone handling
             * here.
             */
            private String UpdateTime;
            /**
             * HuoDongTypeId is an int and reads 0 when absent, which matches the sample's explicit
             * 0.
             */
            private int HuoDongTypeId;

            public String getTableId() {
                return TableId;
            }

            public void setTableId(String TableId) {
                this.TableId = TableId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getNewSrc() {
                return NewSrc;
            }

            public void setNewSrc(String NewSrc) {
                this.NewSrc = NewSrc;
            }

            public String getAdType() {
                return AdType;
            }

            public void setAdType(String AdType) {
                this.AdType = AdType;
            }

            public String getTargetId() {
                return TargetId;
            }

            public void setTargetId(String TargetId) {
                this.TargetId = TargetId;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public int getHuoDongTypeId() {
                return HuoDongTypeId;
            }

            public void setHuoDongTypeId(int HuoDongTypeId) {
                this.HuoDongTypeId = HuoDongTypeId;
            }
        }
    }
}
