/*
 * Shows a message in a styled dialog and returns it, so the caller can later pass it to
 * closeDialog, which ignores null or hidden dialogs.
 */
package com.example.yunhuokuaiche.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.yunhuokuaiche.R;

public class loadDialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        // The cast requires the layout's root view to be a TextView.
        TextView view = (TextView) View.inflate(context, R.layout.loading_dialog, null);
        view.setText(msg);
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
