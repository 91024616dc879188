/*
 * Builds a CouponCanUseFragment_ViewBinding over source for the given CouponCanUseFragment; the
 * returned Unbinder later clears the bound views.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseFragment_ViewBinder implements ViewBinder<CouponCanUseFragment> {
  @Override
  public Unbinder bind(Finder finder, CouponCanUseFragment target, Object source) {
    return new CouponCanUseFragment_ViewBinding<>(target, finder, source);
  }
}
