/*
 * ButterKnife binder for InviteRecordActivity: bind passes target, finder and source to a new
 * InviteRecordActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteRecordActivity_ViewBinder implements ViewBinder<InviteRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, InviteRecordActivity target, Object source) {
    return new InviteRecordActivity_ViewBinding<>(target, finder, source);
  }
}
