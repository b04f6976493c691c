/*
 * Dialog built with the given style whose whole content is the supplied layout view.
 */
package com.example.yunhuokuaiche.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View layout, int style, int gravity) {
        super(context, style);
        setContentView(layout);
    }
}
