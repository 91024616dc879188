/*
 * Builds a ProjectDetailFragment_ViewBinding over source for the given ProjectDetailFragment; the
 * returned Unbinder later clears its nine views.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectDetailFragment_ViewBinder implements ViewBinder<ProjectDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, ProjectDetailFragment target, Object source) {
    return new ProjectDetailFragment_ViewBinding<>(target, finder, source);
  }
}
