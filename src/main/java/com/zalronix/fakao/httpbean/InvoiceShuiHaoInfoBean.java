package com.zalronix.fakao.httpbean;

/**
 * Reply of Android.WangXiaoV2.InvoiceShuiHaoXinXi (company tax number lookup). ResultData is left
 * untyped: a list of InvoiceShuiHaoItemBeen when titles are searched, one such object when a
 * single title is looked up; the screen converts it itself.
 */
public class InvoiceShuiHaoInfoBean extends ZYBaseHttpBean {

    /**
     * Gson fills an Object field with a List of maps for an array, or a single map for an object.
     * Callers must check which one they got.
     */
    private Object ResultData;

    public Object getResultData() {
        return ResultData;
    }

    public void setResultData(Object ResultData) {
        this.ResultData = ResultData;
    }
}
