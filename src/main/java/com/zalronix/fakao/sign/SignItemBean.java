/*
 * Holds one calendar cell for SignAdapter: the day text plus two string codes, one that styles the
 * text and one that styles the row background.
 */
package com.zalronix.fakao.sign;

/**
 * @Description: 签到item
 */

public class SignItemBean {
    //0灰色背景，1彩色圆形背景，2无背景，3圆环背景，4黄色背景
    private String status;
    /**
     * A text of "0" makes SignAdapter skip binding the cell.
     */
    private String text;
    private String continuous;  //1连续开始位置；2连续中间位置；3连续结束位置；其他无背景

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getContinuous() {
        return continuous;
    }

    public void setContinuous(String continuous) {
        this.continuous = continuous;
    }
}
