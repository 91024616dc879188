/*
 * Looks up the coupon list screen's title bar, tab layout and pager by id and stores them in the
 * activity's fields. unbind nulls the three fields and drops the target.
 */
package com.belvifen.kqjr.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class CouponListActivity_ViewBinding<T extends CouponListActivity> implements Unbinder {
  protected T target;

  public CouponListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The ids titlebar, tab_layout and view_pager must exist with these types, or binding throws
    // with the field named.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
