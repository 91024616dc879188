/*
 * Finds the type, amount and time TextViews of a trade row by id in source and stores them in the
 * ViewHolder's fields, where onBindViewHolder writes to them. unbind() nulls the three fields and
 * then its own target.
 */
package com.belvifen.kqjr.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;

public class TradeDetailAdapter$ViewHolder_ViewBinding<T extends TradeDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TradeDetailAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A lookup throws if the id is absent from the row layout or the view is not a TextView.
    target.tradeType = finder.findRequiredViewAsType(source, R.id.trade_type, "field 'tradeType'", TextView.class);
    target.tradeAmount = finder.findRequiredViewAsType(source, R.id.trade_amount, "field 'tradeAmount'", TextView.class);
    target.tradeTime = finder.findRequiredViewAsType(source, R.id.trade_time, "field 'tradeTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled as the last step, so this rejects a second unbind() with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tradeType = null;
    target.tradeAmount = null;
    target.tradeTime = null;

    this.target = null;
  }
}
