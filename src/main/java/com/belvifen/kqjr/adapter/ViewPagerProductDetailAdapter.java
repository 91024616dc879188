/*
 * Supplies a ViewPager with two fixed pages, project detail and investment record, and takes the
 * page count and tab titles from one array so that the two always agree.
 */
package com.belvifen.kqjr.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvifen.kqjr.activity.fragment.InvestmentRecordFragment;
import com.belvifen.kqjr.activity.fragment.ProjectDetailFragment;

public class ViewPagerProductDetailAdapter extends FragmentPagerAdapter {
    /**
     * The index is the page position, and the length sets getCount, so a third title with no new
     * branch in getItem would get another InvestmentRecordFragment.
     */
    private String[] titles = {"项目详情", "投资记录"};

    public ViewPagerProductDetailAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; position 0 gets ProjectDetailFragment and every other
        // position falls through to InvestmentRecordFragment.
        if (position == 0) {
            return new ProjectDetailFragment();
        }
        return new InvestmentRecordFragment();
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
