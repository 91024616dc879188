/*
 * Connects CouponsActivity's title bar, container layout and list view to views in a layout source
 * by id. Each view is cast to its field's declared type. unbind clears the three fields and the
 * target.
 */
package com.belvifen.kqjr.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class CouponsActivity_ViewBinding<T extends CouponsActivity> implements Unbinder {
  protected T target;

  public CouponsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup throws if a view is missing, naming the field in the message.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.ly = finder.findRequiredViewAsType(source, R.id.ly, "field 'ly'", AutoLinearLayout.class);
    target.couponsmylistview = finder.findRequiredViewAsType(source, R.id.couponsmylistview, "field 'couponsmylistview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing is one-shot; the next call sees target as null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.ly = null;
    target.couponsmylistview = null;

    this.target = null;
  }
}
