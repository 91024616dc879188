/*
 * Returns a new binding that fills the views of a SystemMessagesFragmentAdapter.ViewHolder from
 * source, as the Unbinder that clears them later on.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemMessagesFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<SystemMessagesFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SystemMessagesFragmentAdapter.ViewHolder target, Object source) {
    return new SystemMessagesFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
