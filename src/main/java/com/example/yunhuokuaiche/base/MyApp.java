package com.example.yunhuokuaiche.base;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Holds the signed-in user as a sign-in would have saved it in the "user" preferences.
 */
public class MyApp extends Application {
    public static MyApp myApp;

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
    }

    private SharedPreferences user() {
        return getSharedPreferences("user", MODE_PRIVATE);
    }

    public int getUid() {
        return user().getInt("uid", 0);
    }

    public String getToken() {
        return user().getString("token", "");
    }
}
