/*
 * Returns a new binding that fills the views of a CouponOverTimeFragmentAdapter.ViewHolder from
 * source, as the Unbinder that clears them later.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponOverTimeFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponOverTimeFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponOverTimeFragmentAdapter.ViewHolder target, Object source) {
    return new CouponOverTimeFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
