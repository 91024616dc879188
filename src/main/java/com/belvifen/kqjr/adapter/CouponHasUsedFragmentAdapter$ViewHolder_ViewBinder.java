/*
 * Returns a new binding that fills the views of a CouponHasUsedFragmentAdapter.ViewHolder from
 * source, as the Unbinder that clears them later.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponHasUsedFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponHasUsedFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponHasUsedFragmentAdapter.ViewHolder target, Object source) {
    return new CouponHasUsedFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
