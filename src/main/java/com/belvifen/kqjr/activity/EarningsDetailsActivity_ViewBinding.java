/*
 * Binds the views of an earnings details screen. The constructor looks up each required view by
 * resource id in the given source and stores it in the target's package-visible fields. unbind()
 * nulls those fields and drops the target, so a binding can be cleared only once and a second
 * unbind() throws.
 */
package com.belvifen.kqjr.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class EarningsDetailsActivity_ViewBinding<T extends EarningsDetailsActivity> implements Unbinder {
  protected T target;

  public EarningsDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvLeijishouyi = finder.findRequiredViewAsType(source, R.id.tv_leijishouyi, "field 'tvLeijishouyi'", TextView.class);
    target.dangrishouyi = finder.findRequiredViewAsType(source, R.id.dangrishouyi, "field 'dangrishouyi'", TextView.class);
    target.zuorishouyi = finder.findRequiredViewAsType(source, R.id.zuorishouyi, "field 'zuorishouyi'", TextView.class);
    target.date = finder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run, so a repeated call fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.tvLeijishouyi = null;
    target.dangrishouyi = null;
    target.zuorishouyi = null;
    target.date = null;

    this.target = null;
  }
}
