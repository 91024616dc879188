/*
 * Wires the three TextView fields of an InviteDetailAdapter row holder to the reward_amount, time
 * and investment_amount views. Each lookup fails if its view is missing or not a TextView. unbind
 * nulls those fields and the target, and a second call throws IllegalStateException.
 */
package com.belvifen.kqjr.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;

public class InviteDetailAdapter$ViewHolder_ViewBinding<T extends InviteDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public InviteDetailAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field when its lookup fails.
    target.RewardAmount = finder.findRequiredViewAsType(source, R.id.reward_amount, "field 'RewardAmount'", TextView.class);
    target.Time = finder.findRequiredViewAsType(source, R.id.time, "field 'Time'", TextView.class);
    target.InvestmentAmount = finder.findRequiredViewAsType(source, R.id.investment_amount, "field 'InvestmentAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.RewardAmount = null;
    target.Time = null;
    target.InvestmentAmount = null;

    this.target = null;
  }
}
