/*
 * Fills the three TextView fields of a withdraw-record ViewHolder from the item layout when it is
 * constructed, and nulls them again on unbind, after which this binding cannot be used again.
 */
package com.belvifen.kqjr.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;

public class WithdrawRecordActivityAdapter$ViewHolder_ViewBinding<T extends WithdrawRecordActivityAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WithdrawRecordActivityAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids fails here, and the quoted
    // field name appears in the error.
    target.amount = finder.findRequiredViewAsType(source, R.id.withdraw_amount, "field 'amount'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.withdraw_time, "field 'time'", TextView.class);
    target.statusText = finder.findRequiredViewAsType(source, R.id.withdraw_status, "field 'statusText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.amount = null;
    target.time = null;
    target.statusText = null;

    this.target = null;
  }
}
