/*
 * Assigns the six @BindView fields of AccountModifyPassWordActivity from the view source in its
 * constructor, and unbind clears them again. It holds the target until unbind, so each instance
 * serves a single bind.
 */
package com.belvifen.kqjr.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class AccountModifyPassWordActivity_ViewBinding<T extends AccountModifyPassWordActivity> implements Unbinder {
  protected T target;

  public AccountModifyPassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // its view has another type, so layout changes must keep these ids and types.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.modify_phone, "field 'phone'", TextView.class);
    target.oldPassword = finder.findRequiredViewAsType(source, R.id.modify_old_password, "field 'oldPassword'", EditText.class);
    target.password = finder.findRequiredViewAsType(source, R.id.modify_password, "field 'password'", EditText.class);
    target.rePassword = finder.findRequiredViewAsType(source, R.id.modify_repassword, "field 'rePassword'", EditText.class);
    target.ok = finder.findRequiredViewAsType(source, R.id.modify_ok, "field 'ok'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.phone = null;
    target.oldPassword = null;
    target.password = null;
    target.rePassword = null;
    target.ok = null;

    this.target = null;
  }
}
