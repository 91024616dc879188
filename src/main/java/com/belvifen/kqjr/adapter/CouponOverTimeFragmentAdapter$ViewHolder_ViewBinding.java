/*
 * Fills the five text fields of the expired-coupon adapter's ViewHolder from a row view and nulls
 * them on unbind. The target reference tells whether the bindings are still active.
 */
package com.belvifen.kqjr.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;

public class CouponOverTimeFragmentAdapter$ViewHolder_ViewBinding<T extends CouponOverTimeFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a wrong view class throws, and the field name appears
   * in the message.
   */
  public CouponOverTimeFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.touzijine = finder.findRequiredViewAsType(source, R.id.touzijine, "field 'touzijine'", TextView.class);
    target.qixian = finder.findRequiredViewAsType(source, R.id.qixian, "field 'qixian'", TextView.class);
    target.youxianqi = finder.findRequiredViewAsType(source, R.id.youxianqi, "field 'youxianqi'", TextView.class);
    target.tiaomu = finder.findRequiredViewAsType(source, R.id.tiaomu, "field 'tiaomu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money = null;
    target.touzijine = null;
    target.qixian = null;
    target.youxianqi = null;
    target.tiaomu = null;

    this.target = null;
  }
}
