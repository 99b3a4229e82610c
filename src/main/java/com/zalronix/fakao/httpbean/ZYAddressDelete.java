package com.zalronix.fakao.httpbean;

/**
 * Envelope-only reply of the delete/default/remove calls (records, addresses, favourites, study time).
 */
public class ZYAddressDelete extends ZYBaseHttpBean {
}
