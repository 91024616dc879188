package com.belvifen.kqjr.activity;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the my-tab, wallet, bank card, withdrawal record and coupon tests. */
public abstract class AccountTestBase extends InvestTestBase {

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list's row at pos as the adapter binds it (a tap on it is a tap on the row). */
    protected static View item(RecyclerView list, int pos) {
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    /** The text of the view id in the list's row at pos. */
    protected static String row(RecyclerView list, int pos, int id) {
        return ((TextView) item(list, pos).findViewById(id)).getText().toString();
    }

    /** The list is scrolled to its top (down) or bottom, then a finger pulls it on, far enough to refresh / load more. */
    protected static void pull(SpringView spring, boolean down) {
        RecyclerView list = (RecyclerView) spring.getChildAt(0);
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float from = down ? 20 : 400, to = down ? 400 : 20;
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, (from + to) / 2},
                {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}}) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 100, e[1], 0));
        }
    }
}
