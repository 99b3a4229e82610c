/*
 * Models a server reply that carries a status triple (Result, errMsg, errCode) and one invoice
 * order, and turns that order into outgoing JSON text. The order record holds buyer, seller and
 * order fields plus a list of detail lines. Its toString builds one JSON object by string
 * concatenation and embeds each detail line's own toString output as an array element. Most fields
 * have no setter here, so their values arrive by field-level population. The detail list and five
 * amount fields on each line can be replaced later, and such changes appear in the text only if
 * made before toString runs.
 */
package com.zalronix.fakao.httpbean;

import com.zalronix.fakao.common.AppPrefs2;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts null and this class has no setter, so getResultData returns null unless the
 * reply was populated with an order.
 */
public class ZYInvoiceElecBean implements Serializable {

    private String Result;
    private String errMsg;
    private String errCode;
    private ZYInvoiceElecItem ResultData;

    public String getResult() {
        return Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public ZYInvoiceElecItem getResultData() {
        return ResultData;
    }

    //发票信息
    public class ZYInvoiceElecItem implements Serializable {
        /**
         * This is a non-static inner class, so each instance is tied to an enclosing
         * ZYInvoiceElecBean. TableId, OrderId, statuss, InvoicePrice and InvoiceObject can be read
         * through getters but are not part of the toString JSON.
         */
        private String TableId;
        private String OrderId;
        //支付订单号
        private String orderno;
        //订单状态
        private String statuss;
        //订单金额
        private String InvoicePrice;
        //订单公司抬头
        private String FaPiaoTaiTou;
        private String invoicedate;
        private String InvoiceObject;
        //识别号
        private String NaiShuiRenShiBieHao;
        //地址
        private String DiZhi;
        //电话
        private String DianHua;
        //开户行
        private String KaiHuHang;
        //账号
        private String KaiHuHangZhangHao;
        //邮箱
        private String Email;
        //开票方式
        private String kptype;
        //收款人
        private String payee;
        //销售方地址
        private String saleaddress;
        //销售方电话
        private String salephone;
        //销售方账号
        private String saleaccount;
        //销售方纳税人识别号
        private String saletaxnum;
        //开票人
        private String check;
        //复核人
        private String checker;

        /**
         * Written at the top level of the toString JSON, beside the order object rather than
         * inside it.
         */
        private String identity;

        //发票详细list
        private List<ZYInvoiceDetail> detail;

        /**
         * Emits {identity, order:{...}} and renames several fields: check goes out as clerk,
         * FaPiaoTaiTou as buyername, DiZhi as address, DianHua as telephone and
         * NaiShuiRenShiBieHao as taxnum. Bank name and account number are joined by one space, so
         * BankA and 123 become "BankA 123". A null field becomes the text null inside quotes, but
         * a null detail list gives a bare JSON null. The phone value is read from
         * AppPrefs2.getMobile() at call time, and tsfs is always the literal 0.
         */
        @Override
        public String toString() {
            return "{" +
                    "\"identity\":\"" + identity + "\", " +
                    "\"order\":{" +
                    "\"saleaccount\":\"" + saleaccount + "\", " +
                    "\"payee\":\"" + payee + "\", " +
                    "\"checker\":\"" + checker + "\", " +
                    "\"salephone\":\"" + salephone + "\", " +
                    "\"saleaddress\":\"" + saleaddress + "\", " +
                    "\"saletaxnum\":\"" + saletaxnum + "\", " +
                    "\"kptype\":\"" + kptype + "\", " +
                    "\"orderno\":\"" + orderno + "\", " +
                    "\"invoicedate\":\"" + invoicedate + "\", " +
                    "\"clerk\":\"" + check + "\", " +
                    "\"buyername\":\"" + FaPiaoTaiTou + "\", " +
                    "\"address\":\"" + DiZhi + "\", " +
                    "\"account\":\"" + KaiHuHang + " " + KaiHuHangZhangHao + "\", " +
                    "\"telephone\":\"" + DianHua + "\", " +
                    "\"taxnum\":\"" + NaiShuiRenShiBieHao + "\", " +
                    "\"phone\":\"" + AppPrefs2.getMobile() + "\", " +
                    "\"email\":\"" + Email + "\", " +
                    "\"tsfs\":\"0\", " +
                    "\"detail\":" + detail +
                    "}" +
                    "}";
        }

        public String getTableId() {
            return TableId;
        }

        public String getStatuss() {
            return statuss;
        }

        public String getSaleaccount() {
            return saleaccount;
        }

        public String getPayee() {
            return payee;
        }

        public String getChecker() {
            return checker;
        }

        public String getSalephone() {
            return salephone;
        }

        public String getSaleaddress() {
            return saleaddress;
        }

        public String getSaletaxnum() {
            return saletaxnum;
        }

        public String getKptype() {
            return kptype;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getInvoicedate() {
            return invoicedate;
        }

        public String getCheck() {
            return check;
        }

        public String getIdentity() {
            return identity;
        }

        public List<ZYInvoiceDetail> getDetail() {
            return detail;
        }

        /**
         * Stores the list reference as given, so later changes to that list also show up in
         * toString output.
         */
        public void setDetail(List<ZYInvoiceDetail> detail) {
            this.detail = detail;
        }

        public String getInvoiceObject() {
            return InvoiceObject;
        }

        public String getInvoicePrice() {
            return InvoicePrice;
        }

        public String getFaPiaoTaiTou() {
            return FaPiaoTaiTou;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getEmail() {
            return Email;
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
    }

    //明细
    public class ZYInvoiceDetail implements Serializable {
        //含税标志
        private String hsbz;
        //税率
        private String taxrabe;
        //商品分类编码
        private String spbm;
        //发票行性质
        private String fphxz;
        //不含税金额
        private String taxfreeamt;
        /**
         * Emitted under the key taxamt. Like tax, num and price, it can be overwritten by its
         * setter before the order is serialized.
         */
        private String taxamt;
        private String tax;

        private String num;
        //金额
        private String price;

        /**
         * Produces one JSON object per line; goodsname is the same literal for every line, and the
         * taxrabe field goes out under the key taxrate. This class is also a non-static inner
         * class. Inside the order's toString, a list of these prints as [{...}, {...}], because
         * List.toString joins element strings with a comma and a space.
         */
        @Override
        public String toString() {
            return "{" +
                    "\"goodsname\":\"" + "培训费" + "\", " +
                    "\"hsbz\":\"" + hsbz + "\", " +
                    "\"num\":\"" + num + "\", " +
                    "\"price\":\"" + price + "\", " +
                    "\"taxrate\":\"" + taxrabe + "\", " +
                    "\"spbm\":\"" + spbm + "\", " +
                    "\"fphxz\":\"" + fphxz + "\", " +
                    "\"tax\":\"" + tax + "\", " +
                    "\"taxfreeamt\":\"" + taxfreeamt + "\", " +
                    "\"taxamt\":\"" + taxamt + "\"" +
                    "}";
        }

        public String getHsbz() {
            return hsbz;
        }

        public String getTaxrabe() {
            return taxrabe;
        }

        public String getSpbm() {
            return spbm;
        }

        public String getFphxz() {
            return fphxz;
        }

        public String getTax() {
            return tax;
        }

        /**
         * The amount setters keep values as strings with no numeric check.
         */
        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getTaxfreeamt() {
            return taxfreeamt;
        }

        public void setTaxfreeamt(String taxfreeamt) {
            this.taxfreeamt = taxfreeamt;
        }

        public String getTaxamt() {
            return taxamt;
        }

        public void setTaxamt(String taxamt) {
            this.taxamt = taxamt;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

}
