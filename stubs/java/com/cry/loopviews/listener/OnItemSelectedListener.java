/* Replacement for the loopviews library's listener: told which page LoopViewPager now shows. */
package com.cry.loopviews.listener;

import android.view.View;

public interface OnItemSelectedListener {
    void selected(int position, View view);
}
