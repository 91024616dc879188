/*
 * Writes the online configuration object as fastjson JSON text under one key of the private
 * online_string preferences file. commit writes synchronously, and each save replaces the previous
 * value.
 */
package com.belvifen.kqjr.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;

/**
 * 保存启动时获取的在线配置 (sysParamVO), 以JSON存于SharedPreferences
 */
public class OnLineStringUtil {
    private static final String PREFS = "online_string";
    private static final String KEY = "sysParamVO";

    public static void save(Context context, Object sysParamVO) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, JSON.toJSONString(sysParamVO)).commit();
    }
}
