/*
 * ButterKnife binder for EarningsDetailsActivity: bind hands target, finder and source to a new
 * EarningsDetailsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EarningsDetailsActivity_ViewBinder implements ViewBinder<EarningsDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, EarningsDetailsActivity target, Object source) {
    return new EarningsDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
