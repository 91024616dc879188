/*
 * Binds the four view fields of an InviteRecordAdapter.ViewHolder to views found by resource id in
 * a source, and clears them again on unbind. Every lookup is required and typed, so a source
 * missing one of the ids, or holding a different view type there, makes the constructor throw.
 * Unbind works only once.
 */
package com.belvifen.kqjr.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.zhy.autolayout.AutoLinearLayout;

public class InviteRecordAdapter$ViewHolder_ViewBinding<T extends InviteRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null state is how a repeated unbind is
   * detected.
   */
  protected T target;

  public InviteRecordAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
    target.touzijine = finder.findRequiredViewAsType(source, R.id.touzijine, "field 'touzijine'", TextView.class);
    target.jianglijine = finder.findRequiredViewAsType(source, R.id.jianglijine, "field 'jianglijine'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phone = null;
    target.item = null;
    target.touzijine = null;
    target.jianglijine = null;

    this.target = null;
  }
}
