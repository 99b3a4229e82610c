/*
 * Six string fields, each with one public setter and one getter that only assign or return, with
 * no checks, so any value, null or empty included, is stored as given. The class is Serializable,
 * so the whole record can travel as one serialized object.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

/**
 * Only the implicit default constructor exists, so an instance is filled field by field through
 * the setters.
 */
public class InvoiceShuiHaoItemBeen implements Serializable {
    private String FaPiaoShuiHao;
    private String FaPiaoTaiTou;
    private String DiZhi;
    private String DianHua;
    private String KaiHuHangNummber;
    private String KaiHuHangName;

    public void setFaPiaoShuiHao(String FaPiaoShuiHao) {
        this.FaPiaoShuiHao = FaPiaoShuiHao;
    }

    public void setFaPiaoTaiTou(String FaPiaoTaiTou) {
        this.FaPiaoTaiTou = FaPiaoTaiTou;
    }

    public void setDiZhi(String DiZhi) {
        this.DiZhi = DiZhi;
    }

    public void setDianHua(String DianHua) {
        this.DianHua = DianHua;
    }

    public void setKaiHuHangNummber(String KaiHuHangNummber) {
        this.KaiHuHangNummber = KaiHuHangNummber;
    }

    public void setKaiHuHangName(String KaiHuHangName) {
        this.KaiHuHangName = KaiHuHangName;
    }

    public String getFaPiaoShuiHao() {
        return FaPiaoShuiHao;
    }

    public String getFaPiaoTaiTou() {
        return FaPiaoTaiTou;
    }

    public String getDiZhi() {
        return DiZhi;
    }

    public String getDianHua() {
        return DianHua;
    }

    public String getKaiHuHangNummber() {
        return KaiHuHangNummber;
    }

    public String getKaiHuHangName() {
        return KaiHuHangName;
    }
}
