/*
 * Keeps the logged-in user in the xUtils database and in a static cache. Saving copies selected
 * fields into a fresh row stamped with the current time; getLoginedUser loads the first row with a
 * non-empty userId and caches it, and the other getters read from it. Logging out blanks the
 * credentials, saves them, drops the cache and posts UserExitLoginEvent.
 */
package com.belvifen.kqjr.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.fuqitouzi.zhongyuanlc.Application;
import com.belvifen.kqjr.bean.valueobject.Token;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.event.UserExitLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.xutils.db.sqlite.WhereBuilder;

public class UserUtil {
    /**
     * Uses DBUtil's class name, so this class logs under the tag DBUtil.
     */
    private static final String TAG = DBUtil.class.getSimpleName();

    /**
     * Only a row with a non-empty userId is kept here; getLoginedUser discards any other and
     * exitLoginedUser clears it.
     */
    private static Table_user table_user_cache = null;

    /**
     * Only head URL, phone, userId, the three token fields and a fresh insert_time are written, so
     * any other field of the argument is not saved; on a database error it logs, toasts and
     * returns false.
     */
    public static boolean SaveAndUpdateUser(Table_user table_user) {
        boolean result = false;
        try {
            Table_user table_userCopy = new Table_user();
            table_userCopy.setHeadUrl(table_user.getHeadUrl());
            table_userCopy.setPhone(table_user.getPhone());
            table_userCopy.setUserId(table_user.getUserId());
            table_userCopy.setAccess_token(table_user.getAccess_token());
            table_userCopy.setRefresh_token(table_user.getRefresh_token());
            table_userCopy.setExpires_in(table_user.getExpires_in());
            table_userCopy.setInsert_time(System.currentTimeMillis());
            DBUtil.getDB().saveOrUpdate(table_userCopy);
            result = true;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            Toast.makeText(Application.getInstance(), "数据库异常,请删除数据并且重装app.", Toast.LENGTH_SHORT).show();
        }
        return result;
    }


    public static Token getToken(Table_user table_user) {
        Token token = null;
        try {
            // Round-trips through JSON so fields with matching names carry over to Token; a
            // failure returns null.
            token = JSON.parseObject(JSON.toJSONString(table_user), Token.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public static Table_user getTable_User(String phone) {
        Table_user table_user = null;
        try {
            // When no row has this phone findFirst yields null, the next line throws, and the
            // catch makes the method return null.
            table_user = DBUtil.getDB().selector(Table_user.class).where(WhereBuilder.b("phone", "=", phone)).findFirst();
            table_user.setUserId(table_user.getUserId());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        }
        return table_user;
    }


    private static void exitLoginedUser(String phone) {
        Table_user table_user = new Table_user();
        table_user.setUserId("");
        table_user.setPhone(phone);
        SaveAndUpdateUser(table_user);
    }

    public static void exitLoginedUser() {
        Table_user table_user = getLoginedUser();
        if (table_user != null) {
            // The object comes from the cache, so blanking it also empties the cached user before
            // the copy is saved.
            table_user.setUserId("");
            table_user.setAccess_token("");
            table_user.setRefresh_token("");
            table_user.setExpires_in("");
            SaveAndUpdateUser(table_user);
        }
        // Cleared and the event posted even when no user was logged in.
        table_user_cache = null;
        EventBus.getDefault().post(new UserExitLoginEvent());
    }

    public static String getLoginedUserId() {
        Table_user table_user = getLoginedUser();
        String userId = null;
        if (table_user != null) {
            userId = table_user.getUserId();
        }
        return userId;
    }
    public static String getLoginedAssetsToken() {
        Table_user table_user = getLoginedUser();
        String access_token = null;
        if (table_user != null) {
            access_token = table_user.getAccess_token();
        }
        return access_token;
    }


    public static String getRefresh_token() {
        Table_user table_user = getLoginedUser();
        String refresh_token = null;
        if (table_user != null) {
            refresh_token = table_user.getRefresh_token();
        }
        return refresh_token;
    }

    public static String getLoginedUserHeadUrl() {
        Table_user table_user = getLoginedUser();
        String headerUrl = null;
        if (table_user != null) {
            headerUrl = table_user.getHeadUrl();
        }
        return headerUrl;
    }

    public static boolean isLogined() {
        Table_user table_user = getLoginedUser();
        // Logged in means a stored row exists with a non-empty userId.
        return !(table_user == null || TextUtils.isEmpty(table_user.getUserId()));
    }

    public synchronized static Table_user getLoginedUser() {
        // 判断本地缓存不成立 重置本地缓存
        if (table_user_cache != null && TextUtils.isEmpty(table_user_cache.getUserId())) {
            // A cached user whose id was blanked is dropped, forcing a fresh query.
            table_user_cache = null;
        }
        if (table_user_cache == null) {
            try {
                table_user_cache = DBUtil.getDB().selector(Table_user.class).where(
                        WhereBuilder.b("userId", "<>", null).and("userId", "<>", "")
                ).findFirst();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, e.toString());
            }
        }
        // 判断本地缓存不成立 重置本地缓存
        if (table_user_cache != null && TextUtils.isEmpty(table_user_cache.getUserId())) {
            // Checked again after the query so a row with an empty id is never returned.
            table_user_cache = null;
        }
        return table_user_cache;
    }
}
