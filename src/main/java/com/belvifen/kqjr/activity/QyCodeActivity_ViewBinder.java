/*
 * Butter Knife binder for QyCodeActivity: bind passes target, finder and source to a new
 * QyCodeActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QyCodeActivity_ViewBinder implements ViewBinder<QyCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, QyCodeActivity target, Object source) {
    return new QyCodeActivity_ViewBinding<>(target, finder, source);
  }
}
