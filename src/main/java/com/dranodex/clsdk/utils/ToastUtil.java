/*
 * Shows short toasts with the given message, either at the platform's default position or centred
 * on screen with zero offset.
 */
package com.dranodex.clsdk.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 短时 Toast 提示
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    /**
     * 默认位置的短时 Toast
     */
    public static void def(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 屏幕居中的短时 Toast
     */
    public static void centerS(String msg, Context context) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Gravity is set before show() so the centred position takes effect.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
