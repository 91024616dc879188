package com.belvifen.kqjr.utils;

import android.widget.TextView;

public class InfoSetHelper {

    /**
     * Sets the text when the view exists.
     */
    public static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
