/*
 * ButterKnife binder for MyPurseActivity: bind hands target, finder and source to a new
 * MyPurseActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPurseActivity_ViewBinder implements ViewBinder<MyPurseActivity> {
  @Override
  public Unbinder bind(Finder finder, MyPurseActivity target, Object source) {
    return new MyPurseActivity_ViewBinding<>(target, finder, source);
  }
}
