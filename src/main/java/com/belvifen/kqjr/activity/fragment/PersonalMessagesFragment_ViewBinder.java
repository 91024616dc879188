/*
 * Builds a PersonalMessagesFragment_ViewBinding over source for the given
 * PersonalMessagesFragment; the returned Unbinder later clears the bound views again.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalMessagesFragment_ViewBinder implements ViewBinder<PersonalMessagesFragment> {
  @Override
  public Unbinder bind(Finder finder, PersonalMessagesFragment target, Object source) {
    return new PersonalMessagesFragment_ViewBinding<>(target, finder, source);
  }
}
