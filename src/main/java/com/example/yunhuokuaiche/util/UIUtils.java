/*
 * Shows a short toast through the application context held by MyApp.myApp.
 */
package com.example.yunhuokuaiche.util;

import android.widget.Toast;

import com.example.yunhuokuaiche.base.MyApp;

public class UIUtils {

    public static void showToast(String msg) {
        Toast.makeText(MyApp.myApp, msg, Toast.LENGTH_SHORT).show();
    }
}
