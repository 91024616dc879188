/*
 * Assigns DingGouOverActivity's title bar and image view from the layout source by id. Each view
 * is cast to its declared type. unbind clears both fields and the target.
 */
package com.belvifen.kqjr.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class DingGouOverActivity_ViewBinding<T extends DingGouOverActivity> implements Unbinder {
  protected T target;

  public DingGouOverActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws when the id is absent, with the quoted field name in the error.
    target.commonTitleBar = finder.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTitleBar = null;
    target.iv = null;

    this.target = null;
  }
}
