/*
 * Returns a new HoldingFragment_ViewBinding for the HoldingFragment being bound; that object is
 * the Unbinder releasing its views.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HoldingFragment_ViewBinder implements ViewBinder<HoldingFragment> {
  @Override
  public Unbinder bind(Finder finder, HoldingFragment target, Object source) {
    return new HoldingFragment_ViewBinding<>(target, finder, source);
  }
}
