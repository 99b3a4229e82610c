/*
 * Holds the reply to an order-creation request: result flag, order id, time, amount and title,
 * each kept as a String.
 */
package com.zalronix.fakao.httpbean;

public class CreateOrderId {

    /**
     * Result : true
     * OrderId : 1
     * Time : 2018-5-31 18:16:17
     * JinE : 0.01
     * Title : 执业中药师模拟密训-药学类初级
     */

    private String Result;
    private String OrderId;
    private String Time;
    /**
     * JinE stays text, for example "0.01". Converting it with new BigDecimal keeps the two
     * decimals exact, which a double cannot do for 0.01.
     */
    private String JinE;
    private String Title;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getJinE() {
        return JinE;
    }

    public void setJinE(String JinE) {
        this.JinE = JinE;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
