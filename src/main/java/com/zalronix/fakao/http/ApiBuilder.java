package com.zalronix.fakao.http;

import c.z;

import d.t;

import java.util.concurrent.TimeUnit;

public class ApiBuilder {
    private static final int TIMEOUT_MINUTES = 20;
    private static final int TIMEOUT_SECONDS = 20;
    private static t retrofit;

    private ApiBuilder() {

    }

    public static t create(String baseUrl) {
        // Every call builds a new instance and overwrites the shared field, so nothing is reused.
        retrofit = null;
        // The logger callback discards every message.
        c.b.a_2 interceptor = new c.b.a_2(new c.b.a_2.b_2() {
            @Override
            public void a(String message) {
                // 不输出日志
            }
        });
        interceptor.a(c.b.a_2.a_3.BODY);
        // TIMEOUT_MINUTES is paired with TimeUnit.MINUTES: 20 minutes for one setting, 20 seconds
        // for the other.
        z client = new z.a_2()
                .a(interceptor)
                .c(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .b(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .c();
        // NullOnEmptyConverterFactory is added ahead of the other two factories.
        retrofit = new t.a_2().a(client).a(baseUrl)
                .a(new NullOnEmptyConverterFactory())
                .a(d.b.a.a_2.a())
                .a(d.a.a.h.a())
                .c();
        return retrofit;
    }
}
