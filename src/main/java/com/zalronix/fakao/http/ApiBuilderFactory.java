/*
 * Supplies Retrofit instances in three flavours: a fresh plain one per call, a lazily built shared
 * one with null-serializing Gson, and a fresh logging one on a fixed host. The ApiService comes
 * from the shared instance. The shared Retrofit and the ApiService are each built once under the
 * class lock and then reused, so the base URL of the first createGsonRetrofit call is the one
 * every later caller gets. The logging flavour installs a Gson adapter that reads JSON null
 * strings as empty strings.
 */
package com.zalronix.fakao.http;

import android.util.Log;

import com.zalronix.fakao.config.ApiConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.zalronix.fakao.common.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("ALL")
public class ApiBuilderFactory {
    private static final int TIMEOUT_MINUTES = 20;
    private static final int TIMEOUT_SECONDS = 20;
    private static Retrofit plainRetrofit;
    private static Retrofit gsonRetrofit;
    private static ApiService apiService;

    /**
     * Private, so the class is used only through its static methods; the argument is ignored.
     */
    private ApiBuilderFactory(String baseurl) {
    }

    /**
     * 手动创建一个OkhttpClient并设置超时时间
     */
    public static Retrofit createPlainRetrofit(String baseurl) {
        plainRetrofit = null;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 不输出日志
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // Unlike ApiBuilder, no NullOnEmptyConverterFactory is registered, so bodies go straight
        // to the default Gson converter.
        plainRetrofit = new Retrofit.Builder().client(client).baseUrl(ApiConfig.resolve(baseurl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return plainRetrofit;
    }

    public static Retrofit createGsonRetrofit(String baseurl) {
        // Double-checked lazy creation: after the first build, the baseurl argument is ignored and
        // the cached instance is returned.
        if (gsonRetrofit == null) {
            synchronized (ApiBuilderFactory.class) {
                if (gsonRetrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .build();
                    // serializeNulls keeps fields whose value is null as explicit JSON nulls in
                    // request bodies instead of omitting them.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    gsonRetrofit = new Retrofit.Builder().client(client).baseUrl(ApiConfig.resolve(baseurl))
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return gsonRetrofit;
    }

    public static ApiService getApiService() {
        if (apiService == null) {
            synchronized (ApiBuilderFactory.class) {
                if (apiService == null) {
                    // Goes through createGsonRetrofit, so if that method already ran with another
                    // base URL, this service uses that earlier host.
                    apiService = createGsonRetrofit("https://api.example/api/").create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * Builds a new client on every call, always on the fixed host, and unlike the other builders
     * it actually writes traffic to the log.
     */
    public static Retrofit createLoggingRetrofit() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // At BODY level OkHttp hands over one line per call; only lines starting with '{'
                // (a JSON body) or '<--' (the response status line) reach logcat under the tag
                // ApiLog.
                if (message.startsWith("{") || message.startsWith("<--")) {
                    Log.i("ApiLog", "retrofitBack = " + message);
                }
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // Every String field in responses decoded by this instance goes through
        // NullToEmptyStringAdapter.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new StringAdapterFactory<String>())
                .create();
        // NullOnEmptyConverterFactory is registered ahead of Gson, so Retrofit consults it first
        // for each response body.
        Retrofit build = new Retrofit.Builder().client(client).baseUrl(ApiConfig.resolve("https://api.example/api/"))
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return build;
    }

    // The names that the callers use for the builders above.
    public static Retrofit forUrl(String baseurl) { return createPlainRetrofit(baseurl); }

    public static Retrofit build(String baseurl) { return createPlainRetrofit(baseurl); }

    public static Retrofit create(String baseurl) { return createPlainRetrofit(baseurl); }

    public static ApiService defaultService() { return getApiService(); }

    // The e-invoice platform's actions, beside the invoice host.
    public static Retrofit getInstance() { return createPlainRetrofit("https://api.exam.example/api/"); }

    /**
     * Returns an adapter only for the raw type String; returning null for every other type makes
     * Gson fall through to its remaining factories.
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

    /**
     * Reading maps JSON null to an empty string, while writing a Java null still emits JSON null,
     * so a null does not survive a round trip unchanged.
     */
    private static class NullToEmptyStringAdapter extends TypeAdapter<String> {
        public String read(JsonReader reader) throws IOException {
            return readString(reader);
        }

        public void write(JsonWriter writer, String value) throws IOException {
            writeString(writer, value);
        }

        public void writeString(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }

        public String readString(JsonReader reader) throws IOException {
            // The null token must be consumed with nextNull before returning, or the reader would
            // stay on it; for example {"name":null} decodes name as "".
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // nextString also accepts a number token and returns its text, so {"code":100} read
            // into a String gives "100".
            return reader.nextString();
        }

    }

}
