package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for com.tencent.mm.sdk.modelbase.BaseReq (the old WeChat SDK libammsdk.jar, not
 * served under these package names): the base of a request sent to the WeChat app.
 */
public abstract class BaseReq {
    public String transaction;
}
