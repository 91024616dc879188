/*
 * Runs on its own thread to write a drawable resource as a PNG named zylc.png at the external
 * storage root, once. An existing file is left as it is, and a failed write is removed so a later
 * run can try again.
 */
package com.belvifen.kqjr.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;

public class WriteShareIconToSDCard extends Thread {

    private Activity mActivity;
    private int drawableId;
    private Handler handler;


    public WriteShareIconToSDCard(Activity activity, int drawableId) {
        this.mActivity = activity;
        this.drawableId = drawableId;
    }


    public WriteShareIconToSDCard(Activity activity, int drawableId, Handler handler) {
        this.mActivity = activity;
        this.drawableId = drawableId;
        this.handler = handler;
    }

    @Override

    public void run() {

        //这个是sd卡的目录，我们直接把要显示的图片存在sd的根目录了
        File file = new File(Environment.getExternalStorageDirectory(), "zylc.png");
        try {
            // A file already present is kept, even if it came from a different drawableId.
            if (!file.exists()) {
                file.createNewFile();
                //这一句便是把drawableId对应的资源变为Bitmap，方便写到sd卡中
                Bitmap pic = BitmapFactory.decodeResource(mActivity.getResources(), drawableId);

                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality argument of 100 has no effect.
                pic.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            file.delete();
        }
    }
}
