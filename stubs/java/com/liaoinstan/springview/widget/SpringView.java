/* Replacement for the springview library's SpringView: a container holding one list; pulling down at the list's
   top calls onRefresh, pulling up at its bottom calls onLoadmore; onFinishFreshAndLoad ends both. */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private OnFreshListener listener;
    private View header;
    private View footer;
    private float downY;
    private final int slop;
    private final float trigger;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * getResources().getDisplayMetrics().density;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(View header) {
        this.header = replace(this.header, header, Gravity.TOP);
    }

    public void setFooter(View footer) {
        this.footer = replace(this.footer, footer, Gravity.BOTTOM);
    }

    public void onFinishFreshAndLoad() {
        View content = content();
        if (content != null) content.setTranslationY(0);
        if (header != null) header.setVisibility(GONE);
        if (footer != null) footer.setVisibility(GONE);
    }

    private View replace(View old, View v, int gravity) {
        if (old != null) removeView(old);
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return v;
    }

    /* The list: the first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) return v;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return dy > slop && !content.canScrollVertically(-1) || dy < -slop && !content.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        float pull = (ev.getY() - downY) / 2;
        View edge = pull > 0 ? header : footer;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                onFinishFreshAndLoad();
                content.setTranslationY(pull);
                if (edge != null) edge.setVisibility(VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(pull) < trigger) {
                    onFinishFreshAndLoad();
                    break;
                }
                int h = edge != null ? edge.getHeight() : 0;
                content.setTranslationY(pull > 0 ? h : -h);
                if (listener != null) {
                    if (pull > 0) listener.onRefresh();
                    else listener.onLoadmore();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                onFinishFreshAndLoad();
                break;
        }
        return true;
    }
}
