/*
 * Builds a SystemMessagesFragment_ViewBinding over source for the given SystemMessagesFragment;
 * the returned Unbinder later clears the bound views again.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemMessagesFragment_ViewBinder implements ViewBinder<SystemMessagesFragment> {
  @Override
  public Unbinder bind(Finder finder, SystemMessagesFragment target, Object source) {
    return new SystemMessagesFragment_ViewBinding<>(target, finder, source);
  }
}
