package com.zalronix.fakao.http;

import android.util.Log;

import c.z;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.zalronix.fakao.common.ApiService;

import d.t;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("ALL")
public class ApiBuilderFactory {
    private static final int TIMEOUT_MINUTES = 20;
    private static final int TIMEOUT_SECONDS = 20;
    private static t plainRetrofit;
    private static t gsonRetrofit;
    private static ApiService apiService;

    private ApiBuilderFactory(String baseurl) {
    }

    /**
     * 手动创建一个OkhttpClient并设置超时时间
     */
    public static t createPlainRetrofit(String baseurl) {
        // Rebuilt on every call. Unlike ApiBuilder.create, no NullOnEmptyConverterFactory is
        // added.
        plainRetrofit = null;
        c.b.a_2 interceptor = new c.b.a_2(new c.b.a_2.b_2() {
            @Override
            public void a(String message) {
                // 不输出日志
            }
        });
        interceptor.a(c.b.a_2.a_3.BODY);
        z client = new z.a_2()
                .a(interceptor)
                .c(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .b(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .c();
        plainRetrofit = new t.a_2().a(client).a(baseurl)
                .a(d.b.a.a_2.a())
                .a(d.a.a.h.a())
                .c();
        return plainRetrofit;
    }

    public static t createGsonRetrofit(String baseurl) {
        // Built only once. The baseurl of the first call is kept and later arguments are ignored.
        if (gsonRetrofit == null) {
            synchronized (ApiBuilderFactory.class) {
                if (gsonRetrofit == null) {
                    z client = new z.a_2()
                            .c(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                            .b(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .c();
                    // This Gson writes null fields as JSON null instead of omitting them.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    gsonRetrofit = new t.a_2().a(client).a(baseurl)
                            .a(d.b.a.a_2.a(gson))
                            .a(d.a.a.h.a())
                            .c();
                }
            }
        }
        return gsonRetrofit;
    }

    public static ApiService getApiService() {
        if (apiService == null) {
            synchronized (ApiBuilderFactory.class) {
                if (apiService == null) {
                    // Goes through createGsonRetrofit, so if that was already called with another
                    // base URL, that instance is reused.
                    apiService = createGsonRetrofit("https://api.example/api/").a(ApiService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * Returns a new instance on every call, with its own logging client.
     */
    public static t createLoggingRetrofit() {
        c.b.a_2 interceptor = new c.b.a_2(new c.b.a_2.b_2() {
            @Override
            public void a(String message) {
                // Only lines starting with "{" or "<--" are logged, under the tag "ApiLog".
                if (message.startsWith("{") || message.startsWith("<--")) {
                    Log.i("ApiLog", "retrofitBack = " + message);
                }
            }
        });
        interceptor.a(c.b.a_2.a_3.BODY);
        z client = new z.a_2()
                .a(interceptor)
                .c(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .b(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .c();
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new StringAdapterFactory<String>())
                .create();
        // NullOnEmptyConverterFactory goes ahead of the Gson factory that uses
        // StringAdapterFactory.
        t build = new t.a_2().a(client).a("https://api.example/api/")
                .a(new NullOnEmptyConverterFactory())
                .a(d.b.a.a_2.a(gson))
                .a(d.a.a.h.a())
                .c();
        return build;
    }

    /**
     * Returning null for non-String types lets Gson fall back to its other adapters.
     */
    private static class StringAdapterFactory<T> implements TypeAdapterFactory {
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new NullToEmptyStringAdapter();
        }
    }

    private static class NullToEmptyStringAdapter extends TypeAdapter<String> {
        public String read(JsonReader reader) throws IOException {
            return readString(reader);
        }

        public void write(JsonWriter writer, String value) throws IOException {
            writeString(writer, value);
        }

        public void writeString(JsonWriter writer, String value) throws IOException {
            // Writing keeps null as JSON null. Only reading turns null into "".
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }

        public String readString(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // Also accepts a JSON number and returns its text. A boolean or an object throws.
            return reader.nextString();
        }

    }

}
