/*
 * Returns a new binding that fills the views of a MoreFragmentAdapter.ViewHolder from source, as
 * the Unbinder that clears them later.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<MoreFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MoreFragmentAdapter.ViewHolder target, Object source) {
    return new MoreFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
