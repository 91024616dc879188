/*
 * Binds the six TextView fields of an InvestmentDoneFragmentAdapter row holder to views found by
 * id in the row, and releases them again. The constructor assigns every field in one pass. unbind
 * clears those fields and the target, which makes a second unbind an error.
 */
package com.belvifen.kqjr.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;

public class InvestmentDoneFragmentAdapter$ViewHolder_ViewBinding<T extends InvestmentDoneFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public InvestmentDoneFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent from the source or the view found is not a TextView.
    // The quoted string names the field in that error.
    target.productname = finder.findRequiredViewAsType(source, R.id.productname, "field 'productname'", TextView.class);
    target.nianhuashouyi = finder.findRequiredViewAsType(source, R.id.nianhuashouyi, "field 'nianhuashouyi'", TextView.class);
    target.touzijine = finder.findRequiredViewAsType(source, R.id.touzijine, "field 'touzijine'", TextView.class);
    target.touziqixian = finder.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", TextView.class);
    target.leijishouyi = finder.findRequiredViewAsType(source, R.id.leijishouyi, "field 'leijishouyi'", TextView.class);
    target.huikuanshijian = finder.findRequiredViewAsType(source, R.id.huikuanshijian, "field 'huikuanshijian'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached when unbind runs again after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productname = null;
    target.nianhuashouyi = null;
    target.touzijine = null;
    target.touziqixian = null;
    target.leijishouyi = null;
    target.huikuanshijian = null;

    this.target = null;
  }
}
