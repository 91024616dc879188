/*
 * Binds the fragment's MyListview field by looking up its id in the source, and clears it again on
 * unbind.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.view.MyListview;

public class InvestmentRecordFragment_ViewBinding<T extends InvestmentRecordFragment> implements Unbinder {
  protected T target;

  public InvestmentRecordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mylistview = finder.findRequiredViewAsType(source, R.id.mylistview1, "field 'mylistview'", MyListview.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise find no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mylistview = null;

    this.target = null;
  }
}
