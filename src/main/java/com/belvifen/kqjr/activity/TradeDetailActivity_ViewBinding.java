/*
 * Binds TradeDetailActivity's title bar, record list and SpringView from the given source by view
 * id. findRequiredViewAsType makes a missing or wrongly typed view fail at bind time. unbind
 * clears those fields and the target reference. Calling unbind a second time throws
 * IllegalStateException because target is already null.
 */
package com.belvifen.kqjr.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class TradeDetailActivity_ViewBinding<T extends TradeDetailActivity> implements Unbinder {
  protected T target;

  public TradeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.spRecycler1 = finder.findRequiredViewAsType(source, R.id.sp_recycler1, "field 'spRecycler1'", RecyclerView.class);
    target.SpringView = finder.findRequiredViewAsType(source, R.id.SpringView, "field 'SpringView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.spRecycler1 = null;
    target.SpringView = null;

    this.target = null;
  }
}
