/*
 * Shows coupons in a swipeable ViewPager with a linked TabLayout of three pages. The three pages
 * are the can-use, has-used and over-time fragments. onCreate binds the views, reads the title
 * from the "name" intent extra, then sets up the tabs and the title bar. Picking a tab moves the
 * pager and asks that page's fragment to reload through its static instance field. A `selected`
 * field records the last of tabs 0 and 2 that was chosen and is used to skip some reloads.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.fragment.CouponCanUseFragment;
import com.belvifen.kqjr.activity.fragment.CouponHasUsedFragment;
import com.belvifen.kqjr.activity.fragment.CouponOverTimeFragment;
import com.belvifen.kqjr.adapter.ViewPagerCouponListAdapter;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class CouponListActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The adapter supplies the three fragments; their tab titles come from it through
     * setupWithViewPager.
     */
    ViewPagerCouponListAdapter adapter;
    private String name;
    private int selected=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponlist);
        ButterKnife.bind(this);
        // The extra is read before initListener runs because that method puts it into the title
        // bar. A missing extra gives null here.
        name = getIntent().getStringExtra("name");
        initTablayout();
        initListener();
    }

    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponListActivity.this.finish();
            }
        });
        titlebar.setTitleTxt(name);
    }

    private void initTablayout() {
        //ViewPager是一个滑动切换的页面
        adapter = new ViewPagerCouponListAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);// 设置ViewPager的适配器
        tabLayout.setupWithViewPager(viewPager);//TabLayout 官方提供的一个关联 ViewPager 的方法
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved here explicitly as well, so the page always follows the tab
                // that was picked.
                viewPager.setCurrentItem(tab.getPosition());
                // Trace from the start, where selected is 0. Going 0→2 reloads the over-time page
                // and sets selected to 2. Going 2→0 skips the can-use reload and sets selected
                // back to 0. Going 2→1→0 also skips it, because tab 1 never changes selected.
                switch (tab.getPosition()) {
                    case 0:
                        // 上次选中的不是第三页时刷新该页数据
                        if(selected !=2) {
                            CouponCanUseFragment.instance.fragmentSelected();
                        }
                        selected=0;
                        break;
                    case 1:
                        // The has-used page reloads every time its tab is picked.
                        CouponHasUsedFragment.instance.fragmentSelected();
                        break;
                    case 2:
                        if(selected !=2) {
                            CouponOverTimeFragment.instance.fragmentSelected();
                        }
                        selected=2;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
