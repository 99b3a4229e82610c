/*
 * Holds one parsed order-detail response: a status envelope (Result, Message, errCode, errMsg,
 * Total_Size, LikeClass) wrapping a list of orders. Each order carries its package name, amounts
 * and dates, plus three nested lists shaped like the sample's TargetList, ListAddr and youhuijuan
 * arrays. Every class here is a plain holder with no logic of its own. Each setter stores the
 * reference it is given and each getter returns it, so a list passed in stays shared with the
 * caller. Almost every value is kept as the text that arrived, so amounts and dates must be parsed
 * by whoever reads them.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

/**
 * Field names copy the keys of the sample response letter for letter, capitals included, so
 * renaming a field means it no longer matches the key it mirrors. The accessors use bean-style
 * names instead, for example getTotal_Size for Total_Size.
 */
public class ZYOrderDetails {

    /**
     * Result : true
     * Message :
     * errCode :
     * errMsg :
     * Data : [{"OrderId":"31420040316160173","State":"已付款","CreateDate":"2020/4/3 16:01:00","Cash":"649","PackageName":"2021年临床兽医执业助理医师-网授+纸制版3号-合约","PayCash":"649.00","FinanceConfirmDate":null,"PaymentTypeId":null,"ShengTime":"2021/2/13 23:59:59 ","TargetList":[{"TargetName":"专业配套职称英语","Price":"120.00"},{"TargetName":"三色笔记","Price":"505.00"},{"TargetName":"学历提升","Price":"700.00"}],"ListAddr":[{"UserGroupId":"地址4","TableId":"334","XingMing":"","Mobile":"","Address":"","IsDefault":"false","Province":"","ProvinceId":"41","City":"","CityId":"308","YesNo":null}],"youhuijuan":[{"YouHuiJuanId":10,"Jian":"99","ManKeYong":null,"YouXiaoQi":null},{"YouHuiJuanId":2518,"Jian":"120","ManKeYong":null,"YouXiaoQi":null},{"YouHuiJuanId":3582,"Jian":"147","ManKeYong":null,"YouXiaoQi":null}]}]
     * Total_Size :
     * LikeClass :
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * A list because one response can carry several orders. It is null when nothing set it and may
     * be empty, so check both before taking element 0.
     */
    private List<DataBean> Data;

    /**
     * Result is text such as "true", not a boolean, so a success check has to compare strings. A
     * null here means the value was never set.
     */
    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One order. Cash and PayCash hold the same amount in different text forms in the sample,
     * "649" and "649.00", so compare them as numbers, not as strings.
     */
    public static class DataBean {
        /**
         * OrderId : 31420040316160173
         * State : 已付款
         * CreateDate : 2020/4/3 16:01:00
         * Cash : 649
         * PackageName : 2021年临床兽医执业助理医师-网授+纸制版3号-合约
         * PayCash : 649.00
         * FinanceConfirmDate : null
         * PaymentTypeId : null
         * ShengTime : 2021/2/13 23:59:59
         * TargetList : [{"TargetName":"专业配套职称英语","Price":"120.00"},{"TargetName":"三色笔记","Price":"505.00"},{"TargetName":"学历提升","Price":"700.00"}]
         * ListAddr : [{"UserGroupId":"地址4","TableId":"334","XingMing":"","Mobile":"","Address":"","IsDefault":"false","Province":"","ProvinceId":"41","City":"","CityId":"308","YesNo":null}]
         * youhuijuan : [{"YouHuiJuanId":10,"Jian":"99","ManKeYong":null,"YouXiaoQi":null},{"YouHuiJuanId":2518,"Jian":"120","ManKeYong":null,"YouXiaoQi":null},{"YouHuiJuanId":3582,"Jian":"147","ManKeYong":null,"YouXiaoQi":null}]
         */

        private String OrderId;
        private String State;
        /**
         * Dates arrive as text like "2020/4/3 16:01:00", with unpadded month and day, so a parser
         * must accept one- or two-digit fields.
         */
        private String CreateDate;
        private String Cash;
        private String PackageName;
        private String PayCash;
        /**
         * FinanceConfirmDate and PaymentTypeId are null in the sample and typed Object. Whatever
         * value fills them comes back untyped and needs an instanceof check before any cast.
         */
        private Object FinanceConfirmDate;
        private Object PaymentTypeId;
        /**
         * The sample ShengTime ends with a space, "2021/2/13 23:59:59 ". It is stored as is, so
         * trim it before parsing.
         */
        private String ShengTime;
        /**
         * The three lists hold the sample's nested arrays in the bean types declared below. Each
         * is null until set.
         */
        private List<TargetListBean> TargetList;
        private List<ListAddrBean> ListAddr;
        private List<YouhuijuanBean> youhuijuan;
        /**
         * Gold, YouHuiJinE, ShiJiJinEShu and OriginalCash do not appear in the sample, so on a
         * response shaped like it they stay null.
         */
        private String Gold;
        private String YouHuiJinE;
        private String ShiJiJinEShu;
        private String OriginalCash;

        public String getGold() {
            return Gold;
        }

        /**
         * The parameter is lower-case, so the bare name Gold on the left is the field. If the
         * parameter were renamed to Gold, this line would assign the parameter to itself and leave
         * the field null. The same holds for the three setters below.
         */
        public void setGold(String gold) {
            Gold = gold;
        }

        public String getYouHuiJinE() {
            return YouHuiJinE;
        }

        public void setYouHuiJinE(String youHuiJinE) {
            YouHuiJinE = youHuiJinE;
        }

        public String getShiJiJinEShu() {
            return ShiJiJinEShu;
        }

        public void setShiJiJinEShu(String shiJiJinEShu) {
            ShiJiJinEShu = shiJiJinEShu;
        }

        public String getOriginalCash() {
            return OriginalCash;
        }

        public void setOriginalCash(String originalCash) {
            OriginalCash = originalCash;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCash() {
            return Cash;
        }

        public void setCash(String Cash) {
            this.Cash = Cash;
        }

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String PackageName) {
            this.PackageName = PackageName;
        }

        /**
         * Declared to return Object although the field is a String. Callers therefore receive an
         * Object and need a cast or toString to use the amount.
         */
        public Object getPayCash() {
            return PayCash;
        }

        public void setPayCash(String payCash) {
            PayCash = payCash;
        }

        public Object getFinanceConfirmDate() {
            return FinanceConfirmDate;
        }

        public void setFinanceConfirmDate(Object FinanceConfirmDate) {
            this.FinanceConfirmDate = FinanceConfirmDate;
        }

        public Object getPaymentTypeId() {
            return PaymentTypeId;
        }

        public void setPaymentTypeId(Object PaymentTypeId) {
            this.PaymentTypeId = PaymentTypeId;
        }

        public String getShengTime() {
            return ShengTime;
        }

        public void setShengTime(String ShengTime) {
            this.ShengTime = ShengTime;
        }

        public List<TargetListBean> getTargetList() {
            return TargetList;
        }

        public void setTargetList(List<TargetListBean> TargetList) {
            this.TargetList = TargetList;
        }

        public List<ListAddrBean> getListAddr() {
            return ListAddr;
        }

        public void setListAddr(List<ListAddrBean> ListAddr) {
            this.ListAddr = ListAddr;
        }

        public List<YouhuijuanBean> getYouhuijuan() {
            return youhuijuan;
        }

        public void setYouhuijuan(List<YouhuijuanBean> youhuijuan) {
            this.youhuijuan = youhuijuan;
        }

        /**
         * One priced item of the order; Price is two-decimal text such as "120.00". Nothing in
         * these classes adds the prices up. The sample's three prices sum to 1325.00 while PayCash
         * is 649.00, so they cannot be taken as a breakdown of the amount paid.
         */
        public static class TargetListBean {
            /**
             * TargetName : 专业配套职称英语
             * Price : 120.00
             */

            private String TargetName;
            private String Price;

            public String getTargetName() {
                return TargetName;
            }

            public void setTargetName(String TargetName) {
                this.TargetName = TargetName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }
        }

        /**
         * UserGroupId : 地址4
         * TableId : 334
         * XingMing :
         * Mobile :
         * Address :
         * IsDefault : false
         * Province :
         * ProvinceId : 41
         * City :
         * CityId : 308
         * YesNo : null
         */

        public static class ListAddrBean {
            /**
             * One stored address. XingMing, Mobile, Address, Province and City are empty strings
             * in the sample while ProvinceId "41" and CityId "308" are filled, so display code
             * should not assume the text fields are set.
             */
            private String UserGroupId;
            private String TableId;
            private String XingMing;
            private String Mobile;
            private String Address;
            /**
             * IsDefault is the text "false", not a boolean. Boolean.parseBoolean accepts it in any
             * letter case, while equals("true") would miss a value like "True".
             */
            private String IsDefault;
            private String Province;
            private String ProvinceId;
            private String City;
            private String CityId;
            private String YesNo;

            public String getUserGroupId() {
                return UserGroupId;
            }

            public void setUserGroupId(String UserGroupId) {
                this.UserGroupId = UserGroupId;
            }

            public String getTableId() {
                return TableId;
            }

            public void setTableId(String TableId) {
                this.TableId = TableId;
            }

            public String getXingMing() {
                return XingMing;
            }

            public void setXingMing(String XingMing) {
                this.XingMing = XingMing;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(String IsDefault) {
                this.IsDefault = IsDefault;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getProvinceId() {
                return ProvinceId;
            }

            public void setProvinceId(String ProvinceId) {
                this.ProvinceId = ProvinceId;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String CityId) {
                this.CityId = CityId;
            }

            public String getYesNo() {
                return YesNo;
            }

            public void setYesNo(String YesNo) {
                this.YesNo = YesNo;
            }
        }

        /**
         * One entry of the youhuijuan array. Unlike its neighbours, YouHuiJuanId is an int because
         * the sample sends it unquoted (10, 2518, 3582); it reads 0 if never set.
         */
        public static class YouhuijuanBean {
            private int YouHuiJuanId;
            /**
             * Jian stays text; the sample quotes it as "99", "120" and "147", so it needs parsing
             * before any arithmetic.
             */
            private String Jian;
            /**
             * ManKeYong and YouXiaoQi are null in the sample and typed Object, so any value they
             * receive must be type-checked before use.
             */
            private Object ManKeYong;
            private Object YouXiaoQi;

            public String getJian() {
                return Jian;
            }

            public void setJian(String Jian) {
                this.Jian = Jian;
            }

            public Object getManKeYong() {
                return ManKeYong;
            }

            public void setManKeYong(Object ManKeYong) {
                this.ManKeYong = ManKeYong;
            }

            public int getYouHuiJuanId() {
                return YouHuiJuanId;
            }

            public void setYouHuiJuanId(int YouHuiJuanId) {
                this.YouHuiJuanId = YouHuiJuanId;
            }

            public Object getYouXiaoQi() {
                return YouXiaoQi;
            }

            public void setYouXiaoQi(Object YouXiaoQi) {
                this.YouXiaoQi = YouXiaoQi;
            }
        }
    }
}
