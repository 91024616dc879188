/* Replacement for the springview library's DefaultFooter: a text line shown below the list while pulling up. */
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        setText("上拉加载更多");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
