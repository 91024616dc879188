/*
 * Lets ButterKnife bind a WithdrawRecordActivityAdapter.ViewHolder: each bind call builds a new
 * ViewBinding for the target and returns it as the Unbinder that later clears the fields.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawRecordActivityAdapter$ViewHolder_ViewBinder implements ViewBinder<WithdrawRecordActivityAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WithdrawRecordActivityAdapter.ViewHolder target, Object source) {
    return new WithdrawRecordActivityAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
