package com.belvifen.kqjr.view;

import android.content.Context;

/**
 * The 1px divider in a darker grey, for the more page's list.
 */
public class DarkerDividerDecoration extends SimpleDividerDecoration {

    public DarkerDividerDecoration(Context context) {
        super(context, 1);
        setColor(0xFFCCCCCC);
    }
}
