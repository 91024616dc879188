/*
 * Builds a CouponOverTimeFragment_ViewBinding over source for the given CouponOverTimeFragment;
 * the returned Unbinder later clears the bound views again.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponOverTimeFragment_ViewBinder implements ViewBinder<CouponOverTimeFragment> {
  @Override
  public Unbinder bind(Finder finder, CouponOverTimeFragment target, Object source) {
    return new CouponOverTimeFragment_ViewBinding<>(target, finder, source);
  }
}
