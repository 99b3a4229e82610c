package com.zalronix.fakao.httpbean.event;

/**
 * 发票事件通知
 *
 */
public class InvoiceEvent {
}
