/*
 * Supplies a pager with two investment tabs labelled from titles. Position 0 gets a new
 * HoldingFragment, and any other position gets an InvestmentDoneFragment.
 */
package com.belvifen.kqjr.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvifen.kqjr.activity.fragment.HoldingFragment;
import com.belvifen.kqjr.activity.fragment.InvestmentDoneFragment;

public class ViewPagerMyInvestmentAdapter extends FragmentPagerAdapter {
    private String[] titles = {"持有中", "已完成"};

    public ViewPagerMyInvestmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position except 0 yields InvestmentDoneFragment, so titles must keep the holding
        // label first and stay two entries long.
        if (position == 0) {
            return new HoldingFragment();
        }
        return new InvestmentDoneFragment();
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
