package com.example.yunhuokuaiche.mvp.persenter;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One HTTP client for all presenters. The base URLs are the settings "app.server" and "map.server";
 * replies are delivered on the main thread.
 */
public class HttpManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static ApiService api() {
        return retrofit(host() + "/").create(ApiService.class);
    }

    /**
     * The app server's address without a trailing slash, for the paths its replies name.
     */
    public static String host() {
        return System.getProperty("app.server", "http://app-server.example/").replaceAll("/$", "");
    }

    public static MapService map() {
        return retrofit(System.getProperty("map.server", "https://apis.map.qq.com/")).create(MapService.class);
    }

    private static Retrofit retrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }
}
