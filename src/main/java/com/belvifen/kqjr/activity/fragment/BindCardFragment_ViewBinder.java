/*
 * Returns a new BindCardFragment_ViewBinding for the BindCardFragment being bound; that object is
 * the Unbinder releasing its views.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindCardFragment_ViewBinder implements ViewBinder<BindCardFragment> {
  @Override
  public Unbinder bind(Finder finder, BindCardFragment target, Object source) {
    return new BindCardFragment_ViewBinding<>(target, finder, source);
  }
}
