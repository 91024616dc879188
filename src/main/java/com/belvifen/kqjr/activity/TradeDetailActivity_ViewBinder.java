/*
 * Builds a TradeDetailActivity_ViewBinding for a TradeDetailActivity when ButterKnife binds it;
 * the returned Unbinder later releases those view references.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeDetailActivity_ViewBinder implements ViewBinder<TradeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, TradeDetailActivity target, Object source) {
    return new TradeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
