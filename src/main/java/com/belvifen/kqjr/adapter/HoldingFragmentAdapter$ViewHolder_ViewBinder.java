/*
 * Returns a new binding that fills the views of a HoldingFragmentAdapter.ViewHolder from source,
 * as the Unbinder that clears them later.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HoldingFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<HoldingFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HoldingFragmentAdapter.ViewHolder target, Object source) {
    return new HoldingFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
