/*
 * Models a sign-in status reply as two strings, Result and errMsg, with no nested data and no base
 * class.
 */
package com.zalronix.fakao.httpbean.signinvite;

public class ZYIsSignIn {


    /**
     * Result : 1 false   2 true
     */

    private String Result;
    private String errMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Result is held as a String, so compare it as text.
     */
    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

}
