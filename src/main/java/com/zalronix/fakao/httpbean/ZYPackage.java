/*
 * Holds the exams on offer together with site settings: one group of fields prefixed SiteBoFang, a
 * parallel group prefixed SiteDown, SiteTypeValue, and the CloseDown flag. Unlike the response
 * beans beside it, there is no Result/Message envelope; these fields sit at the top level. Every
 * setting is kept as text, and toString prints all ten fields for logging.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

//获得这个考试的所有套餐
public class ZYPackage {

    /**
     * SiteTypeValue : 0
     * SiteBoFangPCDN : 1
     * SiteBoFangProtocol : http://
     * SiteBoFangValue : 11
     * SiteDownTypeValue : 0
     * SiteDownPCDN : 1
     * SiteDownProtocol : http://
     * SiteDownValue : 11
     * CloseDown : False
     * ExamList : [{"ExamName":"2019临床兽医执业助理医师-网授+安卓合约","ExamId":"2043"}]
     */

    private String SiteTypeValue;
    private String SiteBoFangPCDN;
    private String SiteBoFangProtocol;
    private String SiteBoFangValue;
    private String SiteDownTypeValue;
    private String SiteDownPCDN;
    private String SiteDownProtocol;
    private String SiteDownValue;
    /**
     * CloseDown is the text "False" with a capital F. Boolean.parseBoolean("False") gives false
     * because it ignores case, but equals("false") would not match.
     */
    private String CloseDown;
    /**
     * Null when unset. Each element pairs an exam name with an id that is also text, "2043" in the
     * sample.
     */
    private List<ExamListBean> ExamList;

    public String getSiteTypeValue() {
        return SiteTypeValue;
    }

    public void setSiteTypeValue(String SiteTypeValue) {
        this.SiteTypeValue = SiteTypeValue;
    }

    public String getSiteBoFangPCDN() {
        return SiteBoFangPCDN;
    }

    public void setSiteBoFangPCDN(String SiteBoFangPCDN) {
        this.SiteBoFangPCDN = SiteBoFangPCDN;
    }

    public String getSiteBoFangProtocol() {
        return SiteBoFangProtocol;
    }

    public void setSiteBoFangProtocol(String SiteBoFangProtocol) {
        this.SiteBoFangProtocol = SiteBoFangProtocol;
    }

    public String getSiteBoFangValue() {
        return SiteBoFangValue;
    }

    public void setSiteBoFangValue(String SiteBoFangValue) {
        this.SiteBoFangValue = SiteBoFangValue;
    }

    public String getSiteDownTypeValue() {
        return SiteDownTypeValue;
    }

    public void setSiteDownTypeValue(String SiteDownTypeValue) {
        this.SiteDownTypeValue = SiteDownTypeValue;
    }

    public String getSiteDownPCDN() {
        return SiteDownPCDN;
    }

    public void setSiteDownPCDN(String SiteDownPCDN) {
        this.SiteDownPCDN = SiteDownPCDN;
    }

    public String getSiteDownProtocol() {
        return SiteDownProtocol;
    }

    public void setSiteDownProtocol(String SiteDownProtocol) {
        this.SiteDownProtocol = SiteDownProtocol;
    }

    public String getSiteDownValue() {
        return SiteDownValue;
    }

    public void setSiteDownValue(String SiteDownValue) {
        this.SiteDownValue = SiteDownValue;
    }

    public String getCloseDown() {
        return CloseDown;
    }

    public void setCloseDown(String CloseDown) {
        this.CloseDown = CloseDown;
    }

    public List<ExamListBean> getExamList() {
        return ExamList;
    }

    public void setExamList(List<ExamListBean> ExamList) {
        this.ExamList = ExamList;
    }

    /**
     * ExamList prints through List.toString. ExamListBean has no toString of its own, so each
     * element shows as its class name and hash code rather than its fields.
     */
    @Override
    public String toString() {
        return "ZYPackage{" +
                "SiteTypeValue='" + SiteTypeValue + '\'' +
                ", SiteBoFangPCDN='" + SiteBoFangPCDN + '\'' +
                ", SiteBoFangProtocol='" + SiteBoFangProtocol + '\'' +
                ", SiteBoFangValue='" + SiteBoFangValue + '\'' +
                ", SiteDownTypeValue='" + SiteDownTypeValue + '\'' +
                ", SiteDownPCDN='" + SiteDownPCDN + '\'' +
                ", SiteDownProtocol='" + SiteDownProtocol + '\'' +
                ", SiteDownValue='" + SiteDownValue + '\'' +
                ", CloseDown='" + CloseDown + '\'' +
                ", ExamList=" + ExamList +
                '}';
    }

    /**
     * ExamId is a String, so ids compare with equals, and "2043" and "02043" count as different
     * values.
     */
    public static class ExamListBean {
        /**
         * ExamName : 2019临床兽医执业助理医师-网授+安卓合约
         * ExamId : 2043
         */

        private String ExamName;
        private String ExamId;

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
        }

        public String getExamId() {
            return ExamId;
        }

        public void setExamId(String ExamId) {
            this.ExamId = ExamId;
        }
    }
}
