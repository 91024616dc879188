/*
 * Pager for tabbed screens that serves a caller's fragment list through a FragmentPagerAdapter.
 * When a page is chosen in code, it scrolls smoothly or jumps according to one static switch
 * shared by all instances.
 */
package com.android.baselibrary.widget.viewpagertable;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.List;

/**
 * The pager of a tabbed screen: one fragment per tab.
 */
public class ViewPagerTable extends ViewPager {

    public static class config {
        /**
         * Whether setCurrentItem(int) scrolls smoothly to the tab; shared by every ViewPagerTable.
         */
        public static boolean enable_tableItemAnimation = true;
    }

    public ViewPagerTable(Context context) {
        super(context);
    }

    public ViewPagerTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter reads the caller's list on each call: page n is fragments.get(n), and the count
     * is its current size.
     */
    public void setViewLayoutFragment(FragmentManager manager, final List<Fragment> fragments) {
        setAdapter(new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @Override
    public void setCurrentItem(int item) {
        // Swipes do not come through here; only calls from code that pass a single index use the
        // static flag.
        setCurrentItem(item, config.enable_tableItemAnimation);
    }
}
