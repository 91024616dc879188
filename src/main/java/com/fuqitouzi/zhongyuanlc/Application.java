/*
 * The app's Application: sets up xUtils (database, downloads) and Fresco (images) at start.
 */
package com.fuqitouzi.zhongyuanlc;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.xutils.x;

public class Application extends android.app.Application {

    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        Fresco.initialize(this);
    }
}
