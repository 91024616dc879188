/*
 * ButterKnife binding for LoginActivity's seven views. Each required view is found in source by
 * its id, cast to the field's type and stored on target. unbind sets them all to null and drops
 * target. A missing view or a wrong type fails in the constructor, and the quoted field
 * description in the error names which field was affected.
 */
package com.belvifen.kqjr.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.accountlogonactivityPhone = finder.findRequiredViewAsType(source, R.id.accountlogonactivity_phone, "field 'accountlogonactivityPhone'", EditText.class);
    target.accountlogonactivityPassword = finder.findRequiredViewAsType(source, R.id.accountlogonactivity_password, "field 'accountlogonactivityPassword'", EditText.class);
    target.accountloginactivityOk = finder.findRequiredViewAsType(source, R.id.accountloginactivity_ok, "field 'accountloginactivityOk'", Button.class);
    target.textViewRegisterPwd = finder.findRequiredViewAsType(source, R.id.textView_register_pwd, "field 'textViewRegisterPwd'", TextView.class);
    target.textViewForgetpwd = finder.findRequiredViewAsType(source, R.id.textView_forgetpwd, "field 'textViewForgetpwd'", TextView.class);
    target.ivYan = finder.findRequiredViewAsType(source, R.id.iv_yan, "field 'ivYan'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings may be cleared only once; a repeated unbind throws IllegalStateException rather
    // than nulling fields on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.accountlogonactivityPhone = null;
    target.accountlogonactivityPassword = null;
    target.accountloginactivityOk = null;
    target.textViewRegisterPwd = null;
    target.textViewForgetpwd = null;
    target.ivYan = null;

    // Clearing target here is what makes a second unbind call detectable by the check above.
    this.target = null;
  }
}
