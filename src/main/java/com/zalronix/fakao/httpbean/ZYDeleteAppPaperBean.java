package com.zalronix.fakao.httpbean;

/**
 * Envelope-only reply of FaKaoApi.TiKu.DeleteAppPaper (drop a generated paper).
 */
public class ZYDeleteAppPaperBean extends ZYBaseHttpBean {
}
