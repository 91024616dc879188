/*
 * Main four-tab screen. A ViewPagerTable hosts the home, product, more and my fragments in that
 * order, kept in step with a bottom button group in both directions. onCreate writes the share
 * icon, publishes itself as instance, registers with EventBus and checks for updates when a user
 * is logged in. onResume reads the static unm flag to jump to a tab, and it returns to the first
 * tab when a logged-out user is on the last one. A SelectHomeEvent also returns to the first tab.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.widget.viewpagertable.ViewPagerTable;
import com.android.baselibrary.widget.viewpagertable.ViewPagerTableBottomGroup;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.controler.UpdateControler;
import com.belvifen.kqjr.activity.fragment.HomeFragment;
import com.belvifen.kqjr.activity.fragment.MoreFragment;
import com.belvifen.kqjr.activity.fragment.MyFragment;
import com.belvifen.kqjr.activity.fragment.ProductFragment;
import com.belvifen.kqjr.event.SelectHomeEvent;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.utils.WriteShareIconToSDCard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	@BindView(R.id.tablehost)                   ViewPagerTable            tablehost;
	@BindView(R.id.button_group)                ViewPagerTableBottomGroup viewPagerTableBottomGroup;
	private                HomeFragment         home          = new HomeFragment();
	private                ProductFragment      product       = new ProductFragment();
	private                MyFragment           my            = new MyFragment();
	private                MoreFragment         other          = new MoreFragment
			();


	/**
	 * Static tab request read and reset in onResume: 1 opens page 3, while 2 and 3 both open page
	 * 1; any other value changes nothing.
	 */
	public static int           unm             = 0;
	/**
	 * Set in onCreate to the most recently created MainActivity, and cleared when that one is
	 * destroyed.
	 */
	public static MainActivity instance        = null;
	/**
	 * Last selected page position, updated in onPageSelected and returned by getIndex.
	 */
	private       int           index           = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		new WriteShareIconToSDCard(this,R.mipmap.zylc){}.start();

		instance = this;

		ButterKnife.bind(this);
		EventBus.getDefault().register(this);

		initTable();

		if (UserUtil.isLogined()) {
			checkUpdate();
		}
	}

	private void checkUpdate()
	{
		UpdateControler updateControler = new UpdateControler();
		updateControler.check(this);
	}

	private void initTable() {
		// 初始化选项框.
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(home);
		fragments.add(product);
		fragments.add(other);
		fragments.add(my);

		tablehost.setViewLayoutFragment(getSupportFragmentManager(), fragments);
		// A limit of 4 keeps all four fragment pages alive while switching tabs.
		tablehost.setOffscreenPageLimit(4);
		viewPagerTableBottomGroup.setOnViewPagerTableGroupChangeListener(new ViewPagerTableBottomGroup
				.OnViewPagerTableGroupChangeListener() {
			@Override
			public void onGroupChange(int index) {
				// Passing false switches tabs without a smooth scroll; the resulting
				// onPageSelected then checks the matching button.
				tablehost.setCurrentItem(index, false);
			}
		});
		tablehost.addOnPageChangeListener(this);
		// This is a static config, so disabling the item animation affects every ViewPagerTable.
		ViewPagerTable.config.enable_tableItemAnimation = false;
	}

	@Override
	public void onResume() {
		// Example: unm 1 moves to page 3 and is reset to 0, so the jump happens on one resume
		// only.
		if(unm == 1){
			tablehost.setCurrentItem(3);
			unm = 0;
		}
		if(unm == 2){
			tablehost.setCurrentItem(1);
			unm = 0;
		}
		if(unm == 3){
			tablehost.setCurrentItem(1);
			unm = 0;
		}

		super.onResume();
		// 未登录时不停留在第4页，回到首页
		if (!UserUtil.isLogined() && tablehost.getCurrentItem() == 3) {
			tablehost.setCurrentItem(0);
		}
	}

	private void onPageRequestData(int position) {
		switch (position) {
			case 0://我要赚钱
				home.requestHome();
				break;
			case 2://我
				my.requestMyAssetsIfLogin();
				break;
			case 3://更多
				other.requestData();
				break;
		}

	}

	public int getIndex() {
		return index;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate, so events stop reaching this activity once it
		// is destroyed.
		EventBus.getDefault().unregister(this);
		if (instance == this) {
			instance = null;
		}
	}

	public interface FragmentSelectedListener {
		public void fragmentSelected();
	}

	@Subscribe
	public void onEvent(SelectHomeEvent e) {
		// Ignores the event while the pager view is not bound.
		if (tablehost != null) {
			tablehost.setCurrentItem(0);//我要赚钱
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		index = position;
		viewPagerTableBottomGroup.setChildChecked(position);
		switch (position) {
			case 0:
				home.fragmentSelected();
				break;
			case 1:
				product.fragmentSelected();
				break;
			case 2:
				my.fragmentSelected();
				break;
			case 3: other.fragmentSelected();
				break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
