/*
 * App settings: the local database, the download folder, and the server the API and image links
 * point at (host: scheme, address and port, no trailing slash; set at runtime to the backend).
 */
package com.belvifen.kqjr.config;

import com.fuqitouzi.zhongyuanlc.Application;

import org.xutils.DbManager;

import java.io.File;

public class Config {

    public static String host = "http://127.0.0.1:8080";

    public static DbManager.DaoConfig dbConfig = new DbManager.DaoConfig()
            .setDbName("user.db")
            .setDbVersion(1);

    public static String getDownLoadPath() {
        File base = Application.getInstance().getExternalFilesDir(null);
        if (base == null) {
            base = Application.getInstance().getFilesDir();
        }
        return new File(base, "download").getPath();
    }
}
