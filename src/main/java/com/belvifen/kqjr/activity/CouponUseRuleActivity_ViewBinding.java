/*
 * Binds and releases the single title-bar field of CouponUseRuleActivity. The view is found by id
 * in the source and cast to CommonTitleBar.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class CouponUseRuleActivity_ViewBinding<T extends CouponUseRuleActivity> implements Unbinder {
  protected T target;

  public CouponUseRuleActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBarRecharge = finder.findRequiredViewAsType(source, R.id.titleBar_recharge, "field 'titleBarRecharge'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarRecharge = null;

    this.target = null;
  }
}
