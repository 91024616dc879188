/*
 * ButterKnife binder for CouponsActivity: bind hands target, finder and source to a new
 * CouponsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponsActivity_ViewBinder implements ViewBinder<CouponsActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponsActivity target, Object source) {
    return new CouponsActivity_ViewBinding<>(target, finder, source);
  }
}
