/*
 * Binds a ProductFragment's filter label, product RecyclerView, anchor layout and SpringView
 * fields. The constructor looks each one up by id in the source as a required view of its type.
 * unbind nulls all four fields and the held target, so a second call throws IllegalStateException.
 */
package com.belvifen.kqjr.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductFragment_ViewBinding<T extends ProductFragment> implements Unbinder {
  protected T target;

  public ProductFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.shaixuan = finder.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", AutoRelativeLayout.class);
    target.SpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'SpringView'", SpringView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shaixuan = null;
    target.spRecycler1 = null;
    target.rl = null;
    target.SpringView = null;

    this.target = null;
  }
}
