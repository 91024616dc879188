package com.android.baselibrary.util;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoHelper {

    /**
     * Loads the image at uri into the view (Fresco must have been initialized).
     */
    public static void loadImage(SimpleDraweeView view, Uri uri) {
        view.setImageURI(uri);
    }
}
