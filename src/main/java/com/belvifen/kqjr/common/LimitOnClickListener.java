package com.belvifen.kqjr.common;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止连续点击: a click within MIN_CLICK_DELAY ms of the last accepted one is ignored.
 */
public abstract class LimitOnClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_DELAY = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY) {
            return;
        }
        lastClickTime = now;
        onLimitClick(v);
    }

    public abstract void onLimitClick(View v);
}
