/*
 * Creates the WithdrawRecordDetailActivity_ViewBinding for a WithdrawRecordDetailActivity being
 * bound, and returns it as the Unbinder that later clears its views.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawRecordDetailActivity_ViewBinder implements ViewBinder<WithdrawRecordDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawRecordDetailActivity target, Object source) {
    return new WithdrawRecordDetailActivity_ViewBinding<>(target, finder, source);
  }
}
