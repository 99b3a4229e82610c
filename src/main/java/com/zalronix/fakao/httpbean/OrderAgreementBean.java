/*
 * Response for the agreement list: Result, error code and message, and a ResultDataBean with two
 * int flags, Agree and Prompt, and an ArrayList of DataListBean rows. Each row carries a package
 * name, a price string, an agreement name, a XieYiUrl string and an int IsOpenYouHui. Every member
 * is a plain get or set with no validation, and the list is stored and returned by reference.
 */
package com.zalronix.fakao.httpbean;

import java.util.ArrayList;

/*
    获取所有协议
 */
public class OrderAgreementBean {
    private String Result;
    /**
     * Null until set, so getResultData can return null; check it before reading DataList.
     */
    private ResultDataBean ResultData;
    private String errCode;
    private String errMsg;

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

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Static nested class, so it can be created without an enclosing OrderAgreementBean.
     */
    public static class ResultDataBean {
        /**
         * Agree : 0
         * Prompt : 0
         * DataList : [{"PackageId":5376,"PackageName":"2018年会计【初级】网课+面授（随报随学）全程班更新至7月8日","PackagePrice":"8496.0000","XieYiName":"初级会计职称网络辅导协议/服务协议","XieYiUrl":"CuJiHuiJiWangKeXieYi","IsOpenYouHui":1},{"PackageId":3359,"PackageName":"初级会计职称网络辅导协议/服务协议","PackagePrice":"0.0000","XieYiName":"初级会计职称网络辅导协议/服务协议","XieYiUrl":"CuJiHuiJiShangPinDuiShangKaiTong","IsOpenYouHui":0}]
         */

        private int Agree;
        private int Prompt;
        /**
         * Declared as the concrete ArrayList rather than List, so setDataList accepts only an
         * ArrayList and getDataList returns that same instance.
         */
        private ArrayList<DataListBean> DataList;

        public int getAgree() {
            return Agree;
        }

        public void setAgree(int Agree) {
            this.Agree = Agree;
        }

        public int getPrompt() {
            return Prompt;
        }

        public void setPrompt(int Prompt) {
            this.Prompt = Prompt;
        }

        public ArrayList<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(ArrayList<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean {
            /**
             * PackageId : 5376
             * PackageName : 2018年会计【初级】网课+面授（随报随学）全程班更新至7月8日
             * PackagePrice : 8496.0000
             * XieYiName : 初级会计职称网络辅导协议/服务协议
             * XieYiUrl : CuJiHuiJiWangKeXieYi
             * IsOpenYouHui : 1
             */

            private String PackageName;
            /**
             * The price stays a string in the sample's four-decimal form, for example 8496.0000,
             * so parse it before any arithmetic or comparison.
             */
            private String PackagePrice;
            private String XieYiName;
            private String XieYiUrl;
            /**
             * Int flag. In the sample it is 1 on one row and 0 on the other, and it reads 0 when
             * no value is set.
             */
            private int IsOpenYouHui;

            public int getIsOpenYouHui() {
                return IsOpenYouHui;
            }

            public void setIsOpenYouHui(int IsOpenYouHui) {
                this.IsOpenYouHui = IsOpenYouHui;
            }

            public String getPackagePrice() {
                return PackagePrice;
            }

            public void setPackagePrice(String PackagePrice) {
                this.PackagePrice = PackagePrice;
            }

            public String getPackageName() {
                return PackageName;
            }

            public void setPackageName(String PackageName) {
                this.PackageName = PackageName;
            }

            public String getXieYiName() {
                return XieYiName;
            }

            public void setXieYiName(String XieYiName) {
                this.XieYiName = XieYiName;
            }

            public String getXieYiUrl() {
                return XieYiUrl;
            }

            public void setXieYiUrl(String XieYiUrl) {
                this.XieYiUrl = XieYiUrl;
            }
        }
    }
}
