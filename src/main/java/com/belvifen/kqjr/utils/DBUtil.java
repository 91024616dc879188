/*
 * Hands out the xUtils database manager built from Config.dbConfig, through which UserUtil stores
 * user rows.
 */
package com.belvifen.kqjr.utils;

import com.belvifen.kqjr.config.Config;

import org.xutils.DbManager;
import org.xutils.x;

public class DBUtil {


    private static final String TAG = DBUtil.class.getSimpleName();


    public static DbManager getDB() {
        return x.getDb(Config.dbConfig);
    }


}
