/*
 * Connects WithdrawRecordDetailActivity's annotated fields to the views in its layout and later
 * releases them. The constructor looks up every view once by its id, and unbind clears those same
 * fields so the activity no longer holds the views. After unbind, the binding cannot be reused.
 */
package com.belvifen.kqjr.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class WithdrawRecordDetailActivity_ViewBinding<T extends WithdrawRecordDetailActivity> implements Unbinder {
  protected T target;

  public WithdrawRecordDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when no view has this id or the view is not the stated type.
    // The quoted field name is used in that failure message.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.creattime = finder.findRequiredViewAsType(source, R.id.creattime, "field 'creattime'", TextView.class);
    target.ordernumber = finder.findRequiredViewAsType(source, R.id.ordernumber, "field 'ordernumber'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bankcardnumber = finder.findRequiredViewAsType(source, R.id.bankcardnumber, "field 'bankcardnumber'", TextView.class);
    target.bankname = finder.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", TextView.class);
    target.detail = finder.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.serviceamount = finder.findRequiredViewAsType(source, R.id.serviceamount, "field 'serviceamount'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.amount = null;
    target.creattime = null;
    target.ordernumber = null;
    target.name = null;
    target.bankcardnumber = null;
    target.bankname = null;
    target.detail = null;
    target.serviceamount = null;

    // Dropping the target marks the binding as cleared for the check above.
    this.target = null;
  }
}
