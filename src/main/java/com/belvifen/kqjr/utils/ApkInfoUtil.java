/*
 * Reads this app's own version name, version code and UMENG_CHANNEL meta-data through the
 * PackageManager, and holds the device's Android release string. Each lookup asks for the app's
 * own package, and the not-found exception is caught and turned into an empty string or 0 rather
 * than passed to callers.
 */
package com.belvifen.kqjr.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 应用版本、系统版本与渠道信息
 */
public class ApkInfoUtil {

    /**
     * 系统版本, e.g. "7.1.1".
     */
    public static final String osVersion = Build.VERSION.RELEASE;

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 渠道: the manifest's meta-data UMENG_CHANNEL, "" when it is missing.
     */
    public static String getUmengChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, so it is checked before
            // get. The value is read as an Object and turned into text with toString, because a
            // numeric meta-data value comes back as a number.
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
