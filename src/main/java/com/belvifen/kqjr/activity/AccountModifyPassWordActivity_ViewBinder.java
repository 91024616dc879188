/*
 * ButterKnife binder for AccountModifyPassWordActivity: bind assigns the target's six views
 * through a new AccountModifyPassWordActivity_ViewBinding and returns that object as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountModifyPassWordActivity_ViewBinder implements ViewBinder<AccountModifyPassWordActivity> {
  @Override
  public Unbinder bind(Finder finder, AccountModifyPassWordActivity target, Object source) {
    return new AccountModifyPassWordActivity_ViewBinding<>(target, finder, source);
  }
}
