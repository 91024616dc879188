/*
 * Returns a new binding that fills the views of an InviteRecordAdapter.ViewHolder from source, as
 * the Unbinder that clears them later.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteRecordAdapter$ViewHolder_ViewBinder implements ViewBinder<InviteRecordAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InviteRecordAdapter.ViewHolder target, Object source) {
    return new InviteRecordAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
