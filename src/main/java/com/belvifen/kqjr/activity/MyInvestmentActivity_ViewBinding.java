/*
 * Binds the investment screen's tab layout, pager, title bar and totalmoney text view by id into
 * the activity's fields. unbind sets all four back to null and drops the target.
 */
package com.belvifen.kqjr.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class MyInvestmentActivity_ViewBinding<T extends MyInvestmentActivity> implements Unbinder {
  protected T target;

  public MyInvestmentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    // totalmoney must be a TextView in the layout; any missing id or other view type makes the
    // bind throw with the field name.
    target.totalmoney = finder.findRequiredViewAsType(source, R.id.totalmoney, "field 'totalmoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.titlebar = null;
    target.totalmoney = null;

    this.target = null;
  }
}
