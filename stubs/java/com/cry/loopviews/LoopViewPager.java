/* Replacement for the loopviews library's LoopViewPager: a ViewPager over a list of views that can turn its pages
   by itself every few seconds, going from the last page back to the first. */
package com.cry.loopviews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cry.loopviews.listener.OnItemSelectedListener;

import java.util.List;

public class LoopViewPager extends ViewPager {

    private static final long DELAY = 3000;

    private List<View> viewList;
    private OnItemSelectedListener itemSelectedListener;
    private boolean autoChange;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (viewList != null && viewList.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % viewList.size());
            }
            handler.postDelayed(this, DELAY);
        }
    };

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (itemSelectedListener != null) itemSelectedListener.selected(position, viewList.get(position));
            }
        });
    }

    public void setViewList(final List<View> views) {
        viewList = views;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public List<View> getViewList() {
        return viewList;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public void setAutoChange(boolean autoChange) {
        this.autoChange = autoChange;
        handler.removeCallbacks(turn);
        if (autoChange) handler.postDelayed(turn, DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoChange(autoChange);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
