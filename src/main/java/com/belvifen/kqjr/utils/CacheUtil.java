package com.belvifen.kqjr.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单的键值缓存 (SharedPreferences), 可设有效期 (秒)
 */
public class CacheUtil {
    private static final String EXPIRE = "_expire_at";
    private final SharedPreferences preferences;

    private CacheUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("cache_util", Context.MODE_PRIVATE);
    }

    public static CacheUtil getInstance(Context context) {
        return new CacheUtil(context);
    }

    /**
     * Stored with no expiry.
     */
    public void put(String key, String value) {
        preferences.edit().putString(key, value).remove(key + EXPIRE).commit();
    }

    /**
     * Stored for {@code seconds} seconds; after that getAsString gives null.
     */
    public void put(String key, String value, int seconds) {
        preferences.edit().putString(key, value)
                .putLong(key + EXPIRE, System.currentTimeMillis() + seconds * 1000L).commit();
    }

    /**
     * The stored value, or null when there is none or it has expired (an expired one is removed).
     */
    public String getAsString(String key) {
        long expireAt = preferences.getLong(key + EXPIRE, 0);
        if (expireAt != 0 && System.currentTimeMillis() >= expireAt) {
            preferences.edit().remove(key).remove(key + EXPIRE).commit();
            return null;
        }
        return preferences.getString(key, null);
    }
}
