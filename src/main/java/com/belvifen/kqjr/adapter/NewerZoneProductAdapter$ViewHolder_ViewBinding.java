/*
 * Connects the nine view fields of a NewerZoneProductAdapter.ViewHolder to views found by id in a
 * source, casting each one to its declared type, including the custom CircleProgressView. Every
 * lookup is required, so the constructor throws if the source lacks any of the ids. unbind sets
 * each field back to null and then drops target, which makes any later unbind throw
 * IllegalStateException.
 */
package com.belvifen.kqjr.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CircleProgressView;
import com.zhy.autolayout.AutoLinearLayout;

public class NewerZoneProductAdapter$ViewHolder_ViewBinding<T extends NewerZoneProductAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; that null is the already-unbound marker.
   */
  protected T target;

  public NewerZoneProductAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.number1 = finder.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = finder.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.productfragmentProductName = finder.findRequiredViewAsType(source, R.id.productfragment_product_name, "field 'productfragmentProductName'", TextView.class);
    target.productfragmentIncome = finder.findRequiredViewAsType(source, R.id.productfragment_income, "field 'productfragmentIncome'", TextView.class);
    target.productfragmentDay = finder.findRequiredViewAsType(source, R.id.productfragment_day, "field 'productfragmentDay'", TextView.class);
    // The view at circleProgressView must be a CircleProgressView, or the typed lookup fails.
    target.circleProgressView = finder.findRequiredViewAsType(source, R.id.circleProgressView, "field 'circleProgressView'", CircleProgressView.class);
    target.productfragmentPercent = finder.findRequiredViewAsType(source, R.id.productfragment_percent, "field 'productfragmentPercent'", TextView.class);
    // layoutRoot is the row container that the adapter attaches its click listener to.
    target.layoutRoot = finder.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", AutoLinearLayout.class);
    target.atleast = finder.findRequiredViewAsType(source, R.id.atleast, "field 'atleast'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.number1 = null;
    target.number2 = null;
    target.productfragmentProductName = null;
    target.productfragmentIncome = null;
    target.productfragmentDay = null;
    target.circleProgressView = null;
    target.productfragmentPercent = null;
    target.layoutRoot = null;
    target.atleast = null;

    this.target = null;
  }
}
