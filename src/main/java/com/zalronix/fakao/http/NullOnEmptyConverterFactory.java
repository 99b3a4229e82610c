package com.zalronix.fakao.http;

import c.af;

import d.t;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Turns a response body with content length 0 into null instead of handing it to the next
 * converter, which may fail on empty input.
 */
public class NullOnEmptyConverterFactory extends d.g.a_2 {
    @Override
    public d.g<af, ?> a(Type type, Annotation[] annotations, t retrofit) {
        // Looks up the converter after this one for the same type, so other converters still parse
        // non-empty bodies.
        final d.g delegate = retrofit.a(this, type, annotations);
        return new d.g<af, Object>() {
            @Override
            public Object a(af body) throws IOException {
                if (body.b() == 0) return null;
                return delegate.a(body);
            }
        };
    }
}
