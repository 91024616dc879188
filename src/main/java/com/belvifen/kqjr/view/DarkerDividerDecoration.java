package com.belvifen.kqjr.view;

import android.content.Context;

/**
 * The 1px divider in a darker grey, for the more page's list.
 */
public class SimpleDividerDecoration1 extends SimpleDividerDecoration {

    public SimpleDividerDecoration1(Context context) {
        super(context, 1);
        setColor(0xFFCCCCCC);
    }
}
