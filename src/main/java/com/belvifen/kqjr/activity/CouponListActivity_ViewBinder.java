/*
 * ButterKnife binder for CouponListActivity: bind creates a CouponListActivity_ViewBinding that
 * fills the title bar, tab and pager fields, and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponListActivity_ViewBinder implements ViewBinder<CouponListActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponListActivity target, Object source) {
    return new CouponListActivity_ViewBinding<>(target, finder, source);
  }
}
