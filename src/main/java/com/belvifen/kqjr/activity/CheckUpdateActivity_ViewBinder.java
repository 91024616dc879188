/*
 * ButterKnife binder for CheckUpdateActivity: bind hands target, finder and source to a new
 * CheckUpdateActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckUpdateActivity_ViewBinder implements ViewBinder<CheckUpdateActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckUpdateActivity target, Object source) {
    return new CheckUpdateActivity_ViewBinding<>(target, finder, source);
  }
}
