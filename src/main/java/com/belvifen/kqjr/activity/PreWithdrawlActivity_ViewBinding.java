/*
 * Butter Knife binding for PreWithdrawlActivity. The constructor looks up each of the six views by
 * id in source and stores it in the matching package-private field of target. unbind later sets
 * all six back to null and drops target.
 */
package com.belvifen.kqjr.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class PreWithdrawlActivity_ViewBinding<T extends PreWithdrawlActivity> implements Unbinder {
  protected T target;

  public PreWithdrawlActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The description string names the field in the error Butter Knife raises when the id is
    // missing from the layout or the view has another type.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.card = finder.findRequiredViewAsType(source, R.id.withdrawl_card, "field 'card'", TextView.class);
    target.canUse = finder.findRequiredViewAsType(source, R.id.withdrawl_can_use, "field 'canUse'", TextView.class);
    target.amount = finder.findRequiredViewAsType(source, R.id.withdrawl_amount, "field 'amount'", EditText.class);
    target.remaining = finder.findRequiredViewAsType(source, R.id.withdrawl_remaining, "field 'remaining'", TextView.class);
    target.ok = finder.findRequiredViewAsType(source, R.id.withdrawl_ok, "field 'ok'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.card = null;
    target.canUse = null;
    target.amount = null;
    target.remaining = null;
    target.ok = null;

    // Dropping target means the binding no longer holds on to the activity.
    this.target = null;
  }
}
