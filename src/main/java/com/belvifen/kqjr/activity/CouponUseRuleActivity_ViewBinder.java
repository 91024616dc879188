/*
 * ButterKnife binder for CouponUseRuleActivity: bind hands target, finder and source to a new
 * CouponUseRuleActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponUseRuleActivity_ViewBinder implements ViewBinder<CouponUseRuleActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponUseRuleActivity target, Object source) {
    return new CouponUseRuleActivity_ViewBinding<>(target, finder, source);
  }
}
