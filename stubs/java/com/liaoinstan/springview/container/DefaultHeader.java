/* Replacement for the springview library's DefaultHeader: a text line shown above the list while pulling down. */
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultHeader extends TextView {

    public DefaultHeader(Context context) {
        super(context);
        setText("下拉刷新");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
