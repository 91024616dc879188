/*
 * Butter Knife binding for QyCodeActivity. The constructor looks up the title bar by id in source
 * and stores it in target. unbind clears that field and drops target, and a second unbind throws.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class QyCodeActivity_ViewBinding<T extends QyCodeActivity> implements Unbinder {
  protected T target;

  public QyCodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;

    this.target = null;
  }
}
