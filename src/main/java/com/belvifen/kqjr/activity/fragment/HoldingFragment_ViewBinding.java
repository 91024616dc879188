/*
 * Binds HoldingFragment's RecyclerView and SpringView fields to the views with the matching ids in
 * the source, checking each view against its field's type. unbind sets both fields back to null
 * and then drops its own target reference. Because of that, a second unbind call throws
 * IllegalStateException.
 */
package com.belvifen.kqjr.activity.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.widget.SpringView;

public class HoldingFragment_ViewBinding<T extends HoldingFragment> implements Unbinder {
  protected T target;

  public HoldingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
    target.SpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'SpringView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spRecycler1 = null;
    target.SpringView = null;

    this.target = null;
  }
}
