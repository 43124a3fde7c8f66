/*
 * Shows centred toasts with the given text, for either a short or a long duration.
 */
package com.lanroza.cloudeye.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    /**
     * 短暂显示Toast提示(来自String)
     * Show short toast tips (from String)
     */
    public static void showShortToast(Context context, String toastText) {
        Toast toast = Toast.makeText(context, toastText, Toast.LENGTH_SHORT);
        // This overrides the default bottom placement. Both methods create a new Toast on each
        // call, so repeated calls show separate toasts one after another.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 长时间显示Toast提示(来自String)
     * Show long toast tips (from String)
     */
    public static void showLongToast(Context context, String toastText) {
        Toast toastAdd = Toast.makeText(context, toastText, Toast.LENGTH_LONG);
        toastAdd.setGravity(Gravity.CENTER, 0, 0);
        toastAdd.show();
    }

}
