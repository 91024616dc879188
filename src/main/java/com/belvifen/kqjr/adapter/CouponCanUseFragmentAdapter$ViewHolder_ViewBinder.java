/*
 * Returns a new binding that fills the views of a CouponCanUseFragmentAdapter.ViewHolder from
 * source, as the Unbinder that clears them later.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCanUseFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponCanUseFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponCanUseFragmentAdapter.ViewHolder target, Object source) {
    return new CouponCanUseFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
