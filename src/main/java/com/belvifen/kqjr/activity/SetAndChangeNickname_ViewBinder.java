/*
 * Butter Knife binder for SetAndChangeNickname: bind passes target, finder and source to a new
 * SetAndChangeNickname_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetAndChangeNickname_ViewBinder implements ViewBinder<SetAndChangeNickname> {
  @Override
  public Unbinder bind(Finder finder, SetAndChangeNickname target, Object source) {
    return new SetAndChangeNickname_ViewBinding<>(target, finder, source);
  }
}
