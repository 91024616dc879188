/*
 * Butter Knife binding for SetAndChangeNickname. The constructor looks up the title bar, the
 * nickname field and the button by id in source and stores them in target's package-private
 * fields. unbind sets all three back to null and drops target.
 */
package com.belvifen.kqjr.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class SetAndChangeNickname_ViewBinding<T extends SetAndChangeNickname> implements Unbinder {
  protected T target;

  public SetAndChangeNickname_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.ok = finder.findRequiredViewAsType(source, R.id.nickname_ok, "field 'ok'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.nickname = null;
    target.ok = null;

    this.target = null;
  }
}
