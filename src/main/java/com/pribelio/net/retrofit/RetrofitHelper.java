/*
 * Builds a Retrofit lazily and caches it in static fields together with the URL it was built for.
 * Its client has 20-second connect, read and write timeouts, and the Retrofit uses Gson conversion
 * and RxJava 3 call adapters. getInstance re-reads the configured base URL on every call, so a
 * caller that keeps the returned instance keeps the old URL after it changes.
 */
package com.pribelio.net.retrofit;

import com.pribelio.common.GlobalConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit the app's calls go through, on GlobalConfig.getBaseUrl(); it is built
 * again only when that base URL changes.
 */
public class RetrofitHelper {
    private static final long TIMEOUT_SECONDS = 20;

    private static Retrofit retrofit;
    private static String baseUrl;

    private RetrofitHelper() {
    }

    /**
     * synchronized stops two threads from building at once and from seeing retrofit and baseUrl
     * out of step.
     */
    public static synchronized Retrofit getInstance() {
        String url = GlobalConfig.getBaseUrl();
        // The instance is rebuilt on first use or when the configured URL differs from the cached
        // one, and each rebuild creates a new OkHttpClient.
        if (retrofit == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            // This is assigned only after build returns. If Retrofit.Builder rejects the URL and
            // throws, the previous pair of retrofit and baseUrl stays in place.
            baseUrl = url;
        }
        return retrofit;
    }
}
