/*
 * Message centre: two tabs, system messages and personal messages, over a ViewPager of
 * SystemMessagesFragment and PersonalMessagesFragment. The fragments load their lists and open
 * a tapped message's page themselves.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.fragment.PersonalMessagesFragment;
import com.belvifen.kqjr.activity.fragment.SystemMessagesFragment;
import com.belvifen.kqjr.widget.CommonTitleBar;

/**
 * Its three view fields are filled by ButterKnife.bind in onCreate, after the layout is set.
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.message_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.message_view_pager)
    ViewPager viewPager;

    /**
     * Tab labels, system messages first and then personal messages; their count sets the page
     * count, and their order must match getItem.
     */
    private final String[] titles = {"系统消息", "个人消息"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // The title bar's back button simply closes the screen.
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet, so a new fragment per call is expected; after a recreate, the
        // manager's existing fragments are reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the system list; every other position, here only 1, gives the
                // personal list.
                if (position == 0) {
                    return new SystemMessagesFragment();
                }
                return new PersonalMessagesFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // With the adapter already set, this builds one tab per page from getPageTitle and keeps
        // tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }
}
