/*
 * Builds Retrofit clients for a given base URL, and every public entry point funnels into create,
 * which makes a fresh OkHttp client and Retrofit instance on each call. Response bodies are
 * offered to NullOnEmptyConverterFactory first and then to Gson, and calls are exposed as RxJava 2
 * types.
 */
package com.zalronix.fakao.http;

import com.zalronix.fakao.config.ApiConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class ApiBuilder {
    private static final int TIMEOUT_MINUTES = 20;
    private static final int TIMEOUT_SECONDS = 20;
    /**
     * Holds the instance from the latest create call; create reassigns it and never reads the old
     * value back.
     */
    private static Retrofit retrofit;

    private ApiBuilder() {

    }

    public static Retrofit create(String baseUrl) {
        retrofit = null;
        // The level is BODY, but this logger discards every message, so nothing is printed.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 不输出日志
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connect timeout is 20 minutes while read timeout is 20 seconds, because the two
        // constants are paired with different TimeUnits.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // Retrofit tries converter factories in registration order, so NullOnEmptyConverterFactory
        // sees each body before Gson does.
        retrofit = new Retrofit.Builder().client(client).baseUrl(ApiConfig.resolve(baseUrl))
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    // The names that the callers use for create.
    public static Retrofit forUrl(String baseUrl) { return create(baseUrl); }

    public static Retrofit forBaseUrl(String baseUrl) { return create(baseUrl); }

    public static Retrofit withBaseUrl(String baseUrl) { return create(baseUrl); }

    public static Retrofit baseUrl(String baseUrl) { return create(baseUrl); }

    public static Retrofit build(String baseUrl) { return create(baseUrl); }

    public static Retrofit getInstance(String baseUrl) { return create(baseUrl); }
}
