/*
 * Models the reply that lists a user's electronic invoice history: a status triple and a
 * ResultData block holding a list of history records plus a prompt text, TiShiConten. Each record
 * carries invoice, buyer, review, mailing and courier fields as strings. It also carries two lists
 * of image entries, one for invoice images and one for voucher images, each pairing a URL with a
 * status string. Record fields have no setters here, so they are filled by field-level population.
 * The two list getters on a record never return null, so callers can iterate without a null check.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 电子发票
 */

public class ZYInvoiceElecHistoryBean implements Serializable {

    private String Result;
    private String errMsg;
    private String errCode;
    private InvoiceResultData ResultData;

    public String getResult() {
        return Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public InvoiceResultData getResultData() {
        return ResultData;
    }

    /**
     * Replaces the whole result block; getResultData returns whatever was last set, including
     * null.
     */
    public void setResultData(InvoiceResultData ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Static nested, so it can be created without an outer instance; list and TiShiConten are set
     * independently and either may still be null.
     */
    public static class InvoiceResultData implements Serializable {
        private List<ZYInvoiceElecHistoryItemBean> list;
        private String TiShiConten;

        public String getTiShiConten() {
            return TiShiConten;
        }

        public void setTiShiConten(String tiShiConten) {
            TiShiConten = tiShiConten;
        }

        public List<ZYInvoiceElecHistoryItemBean> getList() {
            return list;
        }

        public void setList(List<ZYInvoiceElecHistoryItemBean> list) {
            this.list = list;
        }


        /**
         * One history record, where every value is a string or list exactly as received. No getter
         * parses dates, amounts or review states.
         */
        public static class ZYInvoiceElecHistoryItemBean implements Serializable {
            //发票ID
            private String TableId;
            //发票类型
            private String InvoiceType;
            private String InvoiceKind;
            //订单名称
            private String InvoiceObject;
            //订单价格
            private String InvoicePrice;
            //发票号码
            private String InvoiceID;
            //开票日期
            private String InvoiceDate;
            //审核状态
            private String Status;
            //发票抬头
            private String FaPiaoTaiTou;
            //纳税人识别号
            private String NaiShuiRenShiBieHao;
            //地址
            private String DiZhi;
            //电话
            private String DianHua;
            //开户行
            private String KaiHuHang;
            //账号
            private String KaiHuHangZhangHao;
            //申请时间
            private String CreateDate;
            //订单ID
            private String OrderId;
            //审核时间
            private String OprateTime;
            //发票种类
            private String FaPiaoLeiXing;
            //开票人
            private String KaiPiaoRen;
            //备注
            private String BeiZhu;
            //凭证地址
            private List<FaPiaoPingZhengImgUrlBeen> PingZhengUrlNew;
            //发票地址
            private List<FaPiaoImgUrlBeen> FaPiaoImagesUrlNew;
            private String CreateUserGroupId;
            private String OprateUserGroupId;
            //驳回备注
            private String BoHuiBeiZhu;
            //邮箱
            private String Email;
            //邮寄地址
            private String YouJiAddress;

            /**
             * These two String fields are separate from the PingZhengUrlNew and FaPiaoImagesUrlNew
             * lists. getPingZhengUrl and getFaPiaoImagesUrl read the lists, and no getter in this
             * class returns these strings.
             */
            private String FaPiaoImagesUrl;
            private String PingZhengUrl;
            //身份号
            private String identity;

            //快递单号
            private String KuaiDiDanHao;
            //发票类型ID
            private String FaPiaoTypeId;
            //邮寄ID
            private String DiZhiTableId;

            private String FaPiaoRuKou;
            //快递公司
            private String KuaiDis;

            private String LiuShuiHao;

            public String getTableId() {
                return TableId;
            }

            public String getInvoiceType() {
                return InvoiceType;
            }

            public String getInvoiceKind() {
                return InvoiceKind;
            }

            public String getInvoiceObject() {
                return InvoiceObject;
            }

            public String getInvoicePrice() {
                return InvoicePrice;
            }

            public String getInvoiceID() {
                return InvoiceID;
            }

            public String getInvoiceDate() {
                return InvoiceDate;
            }

            public String getFaPiaoTaiTou() {
                return FaPiaoTaiTou;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public String getKaiPiaoRen() {
                return KaiPiaoRen;
            }

            public String getBeiZhu() {
                return BeiZhu;
            }

            public String getOrderId() {
                return OrderId;
            }

            public String getFaPiaoLeiXing() {
                return FaPiaoLeiXing;
            }

            public String getNaiShuiRenShiBieHao() {
                return NaiShuiRenShiBieHao;
            }

            public String getDiZhi() {
                return DiZhi;
            }

            public String getDianHua() {
                return DianHua;
            }

            public String getKaiHuHang() {
                return KaiHuHang;
            }

            public String getKaiHuHangZhangHao() {
                return KaiHuHangZhangHao;
            }

            public String getStatus() {
                return Status;
            }

            public String getOprateTime() {
                return OprateTime;
            }

            /**
             * Returns the voucher list, or a fresh empty ArrayList when the list is null. That
             * empty list is not stored, so adding to it leaves the record unchanged and the next
             * call returns another empty list.
             */
            public List<FaPiaoPingZhengImgUrlBeen> getPingZhengUrl() {
                if (PingZhengUrlNew == null) {
                    return new ArrayList<>();
                }
                return PingZhengUrlNew;
            }

            public String getCreateUserGroupId() {
                return CreateUserGroupId;
            }

            public String getOprateUserGroupId() {
                return OprateUserGroupId;
            }

            public String getEmail() {
                return Email;
            }

            public String getYouJiAddress() {
                return YouJiAddress;
            }

            public String getBoHuiBeiZhu() {
                return BoHuiBeiZhu;
            }

            /**
             * Uses the same null handling as getPingZhengUrl, for the invoice image list.
             */
            public List<FaPiaoImgUrlBeen> getFaPiaoImagesUrl() {
                if (FaPiaoImagesUrlNew == null) {
                    return new ArrayList<>();
                }
                return FaPiaoImagesUrlNew;
            }

            public String getFaPiaoRuKou() {
                return FaPiaoRuKou;
            }

            public String getFaPiaoTypeId() {
                return FaPiaoTypeId;
            }

            public String getDiZhiTableId() {
                return DiZhiTableId;
            }

            public String getKuaiDis() {
                return KuaiDis;
            }

            public String getKuaiDiDanHao() {
                return KuaiDiDanHao;
            }

            public String getIdentity() {
                return identity;
            }

            public String getLiuShuiHao() {
                return LiuShuiHao;
            }


        }


        //发票地址
        public static class FaPiaoImgUrlBeen implements Serializable {
            //图片地址
            private String FaPiaoImgUrl;
            //审核状态：1未完成，0已完成，-1已拒绝
            private String States;

            /**
             * This static nested type is mutable through setters, unlike the record class above.
             */
            public String getFaPiaoImgUrl() {
                return FaPiaoImgUrl;
            }

            public void setFaPiaoImgUrl(String faPiaoImgUrl) {
                FaPiaoImgUrl = faPiaoImgUrl;
            }

            public String getStates() {
                return States;
            }

            public void setStates(String states) {
                States = states;
            }
        }

        //凭证地址
        public class FaPiaoPingZhengImgUrlBeen implements Serializable {
            //地址
            private String FaPiaoPingZhengImgUrl;
            //状态
            private String States;

            /**
             * This is a non-static inner class of InvoiceResultData, unlike FaPiaoImgUrlBeen, so
             * creating one in code needs an InvoiceResultData instance. The URL has only a getter;
             * States has both getter and setter.
             */
            public String getFaPiaoPingZhengImgUrl() {
                return FaPiaoPingZhengImgUrl;
            }

            public String getStates() {
                return States;
            }

            public void setStates(String states) {
                States = states;
            }

        }
    }
}
