package com.zalronix.fakao.httpbean;

/**
 * Envelope-only reply of FaKaoApi.Product.Register and FaKaoApi.Product.FindPassWord.
 */
public class ZYRegisterBean extends ZYBaseHttpBean {
}
