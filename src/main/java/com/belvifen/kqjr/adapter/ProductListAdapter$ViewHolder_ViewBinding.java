/*
 * Fills the ten view fields of a ProductListAdapter.ViewHolder with required views from a source
 * and clears them on unbind. Several field names differ from their ids: productfragmentProductName
 * is bound to datetextview, productfragmentIncome to textview5, productfragmentDay to textview2,
 * layoutRoot to quanti and mark1 to shouyi1. A missing id or a wrong view type makes the
 * constructor throw, and a second unbind throws IllegalStateException.
 */
package com.belvifen.kqjr.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.RoundProgressBar;

public class ProductListAdapter$ViewHolder_ViewBinding<T extends ProductListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null until unbind, and its null state marks the bindings as cleared.
   */
  protected T target;

  public ProductListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.number1 = finder.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.productfragmentProductName = finder.findRequiredViewAsType(source, R.id.datetextview, "field 'productfragmentProductName'", TextView.class);
    target.productfragmentIncome = finder.findRequiredViewAsType(source, R.id.textview5, "field 'productfragmentIncome'", TextView.class);
    target.productfragmentDay = finder.findRequiredViewAsType(source, R.id.textview2, "field 'productfragmentDay'", TextView.class);
    target.layoutRoot = finder.findRequiredViewAsType(source, R.id.quanti, "field 'layoutRoot'", RelativeLayout.class);
    // springProgressHomeView is typed as RoundProgressBar, so the view at spring_progress_view
    // must be of that class or the typed lookup fails.
    target.springProgressHomeView = finder.findRequiredViewAsType(source, R.id.spring_progress_view, "field 'springProgressHomeView'", RoundProgressBar.class);
    target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", TextView.class);
    target.mark1 = finder.findRequiredViewAsType(source, R.id.shouyi1, "field 'mark1'", TextView.class);
    target.shouyi = finder.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    target.actApr = finder.findRequiredViewAsType(source, R.id.actApr, "field 'actApr'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.number1 = null;
    target.productfragmentProductName = null;
    target.productfragmentIncome = null;
    target.productfragmentDay = null;
    target.layoutRoot = null;
    target.springProgressHomeView = null;
    target.mark = null;
    target.mark1 = null;
    target.shouyi = null;
    target.actApr = null;

    this.target = null;
  }
}
