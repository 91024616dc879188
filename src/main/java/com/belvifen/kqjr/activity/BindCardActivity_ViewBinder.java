/*
 * ButterKnife binder for BindCardActivity: bind hands target, finder and source to a new
 * BindCardActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindCardActivity_ViewBinder implements ViewBinder<BindCardActivity> {
  @Override
  public Unbinder bind(Finder finder, BindCardActivity target, Object source) {
    return new BindCardActivity_ViewBinding<>(target, finder, source);
  }
}
