/*
 * Binds MainActivity's page host as a ViewPagerTable and its bottom tabs as a
 * ViewPagerTableBottomGroup, both found by id. unbind clears them and releases the target.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.android.baselibrary.widget.viewpagertable.ViewPagerTable;
import com.android.baselibrary.widget.viewpagertable.ViewPagerTableBottomGroup;
import com.fuqitouzi.zhongyuanlc.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tablehost = finder.findRequiredViewAsType(source, R.id.tablehost, "field 'tablehost'", ViewPagerTable.class);
    // The field name and the id differ here: viewPagerTableBottomGroup is read from
    // R.id.button_group.
    target.viewPagerTableBottomGroup = finder.findRequiredViewAsType(source, R.id.button_group, "field 'viewPagerTableBottomGroup'", ViewPagerTableBottomGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablehost = null;
    target.viewPagerTableBottomGroup = null;

    this.target = null;
  }
}
