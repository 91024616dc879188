/*
 * ButterKnife binder for DingGouOverActivity: bind passes target, finder and source to a new
 * DingGouOverActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DingGouOverActivity_ViewBinder implements ViewBinder<DingGouOverActivity> {
  @Override
  public Unbinder bind(Finder finder, DingGouOverActivity target, Object source) {
    return new DingGouOverActivity_ViewBinding<>(target, finder, source);
  }
}
