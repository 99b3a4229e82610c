package com.zalronix.fakao.httpbean;

/**
 * Envelope-only reply of FaKaoApi.TiKuV2.MoKaoBaoMing (sign up for a mock exam).
 */
public class ZYMoKaoBaoMingBean extends ZYBaseHttpBean {
}
