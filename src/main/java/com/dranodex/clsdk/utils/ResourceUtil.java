package com.dranodex.clsdk.utils;

import android.content.Context;

/**
 * 按名称查找应用包内的资源 id
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    /**
     * Returns 0 when the app's package has no resource of that type and name.
     */
    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
