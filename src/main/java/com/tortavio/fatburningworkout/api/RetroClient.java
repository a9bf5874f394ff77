/*
 * Builds a fresh Retrofit client on every getApiService call and returns an ApiService proxy from
 * it. Responses are decoded by Gson, and callbacks are posted to the main thread's Looper.
 */
package com.tortavio.fatburningworkout.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {


    private static final String ROOT_URL = "https://promo-server.example/";


    /**
     * Get Retrofit Instance
     */
    private static Retrofit getRetrofitInstance() {
        // The promo.server system property, when set, overrides ROOT_URL as the base, and okClient
        // supplies one-minute connect and read timeouts.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("promo.server", ROOT_URL))
                .client(okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Get API Service
     *
     * @return API Service
     */
    public static ApiService getApiService() {
        return getRetrofitInstance().create(ApiService.class);
    }

    private static OkHttpClient okClient() {
        return new OkHttpClient.Builder().connectTimeout(1, TimeUnit.MINUTES).readTimeout(1, TimeUnit.MINUTES).build();
    }

}
