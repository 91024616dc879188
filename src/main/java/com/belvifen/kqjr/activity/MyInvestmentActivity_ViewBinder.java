/*
 * ButterKnife binder for MyInvestmentActivity: bind creates a MyInvestmentActivity_ViewBinding
 * that fills its four view fields, and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInvestmentActivity_ViewBinder implements ViewBinder<MyInvestmentActivity> {
  @Override
  public Unbinder bind(Finder finder, MyInvestmentActivity target, Object source) {
    return new MyInvestmentActivity_ViewBinding<>(target, finder, source);
  }
}
