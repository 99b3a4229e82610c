package com.zalronix.fakao.httpbean;

/**
 * Reply of Android.WangXiaoV2.GetUpdateInvoice (the invoice platform's result written back to
 * the app's server); only the envelope is read.
 */
public class ZYInvoiceElecSuccessResultBean extends ZYBaseHttpBean {
}
