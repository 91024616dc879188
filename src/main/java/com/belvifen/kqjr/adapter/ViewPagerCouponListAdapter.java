/*
 * Supplies a pager with three coupon tabs. Their labels come from titles, and getItem creates
 * their fragments by position: 0 gives CouponCanUseFragment, 1 gives CouponHasUsedFragment, and
 * any other position gives CouponOverTimeFragment.
 */
package com.belvifen.kqjr.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvifen.kqjr.activity.fragment.CouponCanUseFragment;
import com.belvifen.kqjr.activity.fragment.CouponHasUsedFragment;
import com.belvifen.kqjr.activity.fragment.CouponOverTimeFragment;

public class ViewPagerCouponListAdapter extends FragmentPagerAdapter {
    /**
     * The array's length sets getCount, and its order must match getItem's cases because the label
     * at index i heads the fragment made for position i.
     */
    private String[] titles = {"可使用", "已使用", "已过期"};

    public ViewPagerCouponListAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new CouponCanUseFragment();
            case 1:
                return new CouponHasUsedFragment();
            // With getCount at 3, position 2 is the page that reaches this default branch.
            default:
                return new CouponOverTimeFragment();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
