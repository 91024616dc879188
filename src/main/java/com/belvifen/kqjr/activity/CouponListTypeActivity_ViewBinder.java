/*
 * ButterKnife binder for CouponListTypeActivity: bind passes target, finder and source to a new
 * CouponListTypeActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponListTypeActivity_ViewBinder implements ViewBinder<CouponListTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponListTypeActivity target, Object source) {
    return new CouponListTypeActivity_ViewBinding<>(target, finder, source);
  }
}
