/*
 * Builds a CouponHasUsedFragment_ViewBinding over source for the given CouponHasUsedFragment; the
 * returned Unbinder later clears the bound views.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponHasUsedFragment_ViewBinder implements ViewBinder<CouponHasUsedFragment> {
  @Override
  public Unbinder bind(Finder finder, CouponHasUsedFragment target, Object source) {
    return new CouponHasUsedFragment_ViewBinding<>(target, finder, source);
  }
}
