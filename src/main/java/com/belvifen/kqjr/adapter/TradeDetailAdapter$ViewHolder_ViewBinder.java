/*
 * Returns a new binding that fills the views of a TradeDetailAdapter.ViewHolder from source, as
 * the Unbinder that clears them later.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeDetailAdapter$ViewHolder_ViewBinder implements ViewBinder<TradeDetailAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TradeDetailAdapter.ViewHolder target, Object source) {
    return new TradeDetailAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
