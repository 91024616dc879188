/*
 * Connects BankCardBindedActivity's fields to its views. The constructor looks up each id in
 * source through the Finder and assigns the typed view to target's field. unbind nulls those
 * fields and then target. Each lookup carries a field description that identifies the field if its
 * view cannot be found.
 */
package com.belvifen.kqjr.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class BankCardBindedActivity_ViewBinding<T extends BankCardBindedActivity> implements Unbinder {
  protected T target;

  public BankCardBindedActivity_ViewBinding(T target, Finder finder, Object source) {
    // Kept so that unbind clears the same activity's fields.
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idnumber = finder.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", TextView.class);
    target.bankimag = finder.findRequiredViewAsType(source, R.id.bankimag, "field 'bankimag'", ImageView.class);
    target.bankname = finder.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", TextView.class);
    target.bankcardnumber = finder.findRequiredViewAsType(source, R.id.bankcardnumber, "field 'bankcardnumber'", TextView.class);
    target.lianxikefu = finder.findRequiredViewAsType(source, R.id.lianxikefu, "field 'lianxikefu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.name = null;
    target.idnumber = null;
    target.bankimag = null;
    target.bankname = null;
    target.bankcardnumber = null;
    target.lianxikefu = null;

    // Clearing target releases the activity and marks the binding as spent.
    this.target = null;
  }
}
