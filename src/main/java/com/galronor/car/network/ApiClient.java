/*
 * Builds the app's single Retrofit instance and hands out ApiService proxies whose calls return
 * RxJava 2 Observables parsed from JSON by Gson. A shared OkHttpClient.Builder is configured when
 * the class loads, with 50-second timeouts and a header interceptor. The private constructor,
 * reached only through getInstance, builds a client from that builder and points Retrofit at the
 * base URL. Every request then passes through HeaderInterceptor, which adds device, channel,
 * version and token headers before it is sent.
 */
package com.galronor.car.network;

import com.galronor.car.base.BaseActivity;
import com.galronor.car.base.BaseApplication;
import com.galronor.car.util.AppUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Shared by every client this class builds, so they all get the same timeouts and interceptor.
     */
    private static OkHttpClient.Builder clientBuilder;

    private volatile static ApiClient instance;
    private Retrofit retrofit;
    private ApiService apiService;

    static {
        buildClient();
    }

    /**
     * Configures the builder only on the first call, then builds a fresh OkHttpClient from it on
     * every call; the static block runs it once and discards the result.
     */
    private static OkHttpClient buildClient() {
        if (clientBuilder == null) {
            synchronized (OkHttpClient.class) {
                if (clientBuilder == null) {
                    clientBuilder = new OkHttpClient().newBuilder();
                    // Connect, read and write timeouts are each 50000 ms, that is 50 seconds.
                    clientBuilder.connectTimeout(50000, TimeUnit.MILLISECONDS);
                    clientBuilder.readTimeout(50000, TimeUnit.MILLISECONDS);
                    clientBuilder.writeTimeout(50000, TimeUnit.MILLISECONDS);
                    //interceptor
                    clientBuilder.addInterceptor(new HeaderInterceptor());
                }
            }
        }

        return clientBuilder.build();
    }

    private ApiClient() {
        initRetrofit();
    }

    /**
     * The whole check runs under the class lock, so concurrent first callers all get the same
     * instance.
     */
    public static ApiClient getInstance() {
        synchronized (ApiClient.class) {
            if (instance == null) {
                synchronized (ApiClient.class) {
                    if (instance == null) instance = new ApiClient();
                }
            }
            return instance;
        }
    }

    /**
     * The base URL comes from the car.api.url system property when it is set, otherwise the
     * built-in default; ApiService paths such as user/userinfo resolve relative to it, and
     * Retrofit rejects a base URL that does not end in a slash.
     */
    private void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("car.api.url", "http://api.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildClient())
                .build();
    }

    /**
     * Asks Retrofit for a new proxy on each call and keeps the latest one in the apiService field.
     */
    public ApiService getApiService() {
        apiService = retrofit.create(ApiService.class);
        return apiService;
    }

    public static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // Values are read in intercept, so the token and device data are fetched again for
            // each request rather than fixed when the client is built.
            builder.addHeader("imei", BaseApplication.getImei());
            builder.addHeader("oaid", BaseApplication.getOaid());
            // A null channel throws NullPointerException here, and the request never reaches
            // chain.proceed.
            builder.addHeader("otherchannel", Objects.requireNonNull(BaseApplication.getChannel()));
            builder.addHeader("version", AppUtils.getAppVersion());
            builder.addHeader("code", String.valueOf(AppUtils.getVersionCode()));
            builder.addHeader("token", BaseActivity.getToken());
            builder.addHeader("phoneModel", BaseApplication.getPhoneModel());
            builder.addHeader("city", "");
            return chain.proceed(builder.build());
        }
    }
}
