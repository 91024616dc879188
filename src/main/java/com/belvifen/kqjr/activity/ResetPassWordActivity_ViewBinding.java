/*
 * Butter Knife binding for ResetPassWordActivity. The constructor looks up each of the seven views
 * by id in source and stores it in the matching package-private field of target. unbind sets all
 * seven back to null and drops target, and a second unbind throws.
 */
package com.belvifen.kqjr.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class ResetPassWordActivity_ViewBinding<T extends ResetPassWordActivity> implements Unbinder {
  protected T target;

  public ResetPassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The description string names the field in the error Butter Knife raises when the id is
    // missing from the layout or the view has another type.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.reset_phone, "field 'phone'", EditText.class);
    target.code = finder.findRequiredViewAsType(source, R.id.reset_code, "field 'code'", EditText.class);
    target.sendCode = finder.findRequiredViewAsType(source, R.id.reset_send_code, "field 'sendCode'", TextView.class);
    target.password = finder.findRequiredViewAsType(source, R.id.reset_password, "field 'password'", EditText.class);
    target.rePassword = finder.findRequiredViewAsType(source, R.id.reset_repassword, "field 'rePassword'", EditText.class);
    target.ok = finder.findRequiredViewAsType(source, R.id.reset_ok, "field 'ok'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice: the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.phone = null;
    target.code = null;
    target.sendCode = null;
    target.password = null;
    target.rePassword = null;
    target.ok = null;

    this.target = null;
  }
}
