/*
 * Generated view binder for MyFragment. The constructor looks up each of the fifteen views by id
 * in the given source and assigns it to the matching fragment field. unbind sets those same fields
 * and its own target back to null. Binding must happen after the layout is inflated, and unbind
 * may be called only once.
 */
package com.belvifen.kqjr.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.SuperTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Fragment whose fields are bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  public MyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception carrying the quoted field description if the
    // id is absent or the view is not of the given class. The layout ids and view types must
    // therefore stay in step with MyFragment's @BindView declarations.
    target.textViewTotalAssets = finder.findRequiredViewAsType(source, R.id.textView_total_assets, "field 'textViewTotalAssets'", TextView.class);
    target.textViewTotalIncome = finder.findRequiredViewAsType(source, R.id.textView_total_income, "field 'textViewTotalIncome'", TextView.class);
    target.withdrawl = finder.findRequiredViewAsType(source, R.id.withdrawl, "field 'withdrawl'", TextView.class);
    target.alltixianjilu = finder.findRequiredViewAsType(source, R.id.all_tixianjilu, "field 'alltixianjilu'", SuperTextView.class);
    target.recharge = finder.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
    target.reInvestment = finder.findRequiredViewAsType(source, R.id.re_investment, "field 'reInvestment'", SuperTextView.class);
    target.reIdentification = finder.findRequiredViewAsType(source, R.id.re_identification, "field 'reIdentification'", SuperTextView.class);
    target.reTradedetail = finder.findRequiredViewAsType(source, R.id.re_tradedetail, "field 'reTradedetail'", SuperTextView.class);
    target.reCoupon = finder.findRequiredViewAsType(source, R.id.re_coupon, "field 'reCoupon'", SuperTextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.zuorishouyi = finder.findRequiredViewAsType(source, R.id.zuorishouyi, "field 'zuorishouyi'", TextView.class);
    target.moerset = finder.findRequiredViewAsType(source, R.id.more_set, "field 'moerset'", SuperTextView.class);
    target.mypurse = finder.findRequiredViewAsType(source, R.id.mypurse, "field 'mypurse'", AutoRelativeLayout.class);
    target.yesterdayEarnings = finder.findRequiredViewAsType(source, R.id.yesterday_earnings, "field 'yesterdayEarnings'", AutoRelativeLayout.class);
    target.propertytotal = finder.findRequiredViewAsType(source, R.id.propertytotal, "field 'propertytotal'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references into the view tree once the views are no
    // longer used.
    target.textViewTotalAssets = null;
    target.textViewTotalIncome = null;
    target.withdrawl = null;
    target.alltixianjilu = null;
    target.recharge = null;
    target.reInvestment = null;
    target.reIdentification = null;
    target.reTradedetail = null;
    target.reCoupon = null;
    target.swipeRefreshLayout = null;
    target.zuorishouyi = null;
    target.moerset = null;
    target.mypurse = null;
    target.yesterdayEarnings = null;
    target.propertytotal = null;

    this.target = null;
  }
}
