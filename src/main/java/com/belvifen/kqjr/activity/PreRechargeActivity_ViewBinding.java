/*
 * Binds the six annotated fields of PreRechargeActivity to views found by id in source, and clears
 * them again. The constructor fills them, and unbind nulls them and the target.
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

public class PreRechargeActivity_ViewBinding<T extends PreRechargeActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when a view is missing or of the wrong class, so the layout must
   * contain all six ids.
   */
  public PreRechargeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBarRecharge = finder.findRequiredViewAsType(source, R.id.titleBar_recharge, "field 'titleBarRecharge'", CommonTitleBar.class);
    target.prechargeEt = finder.findRequiredViewAsType(source, R.id.precharge_et, "field 'prechargeEt'", EditText.class);
    target.prechargeBt = finder.findRequiredViewAsType(source, R.id.precharge_bt, "field 'prechargeBt'", Button.class);
    target.banklogo = finder.findRequiredViewAsType(source, R.id.banklogo, "field 'banklogo'", ImageView.class);
    target.bankcardweihao = finder.findRequiredViewAsType(source, R.id.bankcardweihao, "field 'bankcardweihao'", TextView.class);
    target.Tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'Tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because the first call clears the target reference at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarRecharge = null;
    target.prechargeEt = null;
    target.prechargeBt = null;
    target.banklogo = null;
    target.bankcardweihao = null;
    target.Tv = null;

    // Releasing the target lets the activity and its views be collected even if this binder is
    // still held.
    this.target = null;
  }
}
