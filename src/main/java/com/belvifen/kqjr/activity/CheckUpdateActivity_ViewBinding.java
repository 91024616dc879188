/*
 * Links CheckUpdateActivity's three view fields to the views in a layout source. The constructor
 * looks each view up by id and casts it to the field's type. unbind releases those references and
 * the target again.
 */
package com.belvifen.kqjr.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class CheckUpdateActivity_ViewBinding<T extends CheckUpdateActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing or has the wrong type; the quoted field name
   * goes into that error message.
   */
  public CheckUpdateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.accountActivityUpdateNumber = finder.findRequiredViewAsType(source, R.id.account_activity_update_number, "field 'accountActivityUpdateNumber'", TextView.class);
    target.updateActivityOk = finder.findRequiredViewAsType(source, R.id.update_activity_ok, "field 'updateActivityOk'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.accountActivityUpdateNumber = null;
    target.updateActivityOk = null;

    this.target = null;
  }
}
