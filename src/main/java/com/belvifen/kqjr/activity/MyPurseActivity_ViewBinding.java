/*
 * Binds the seven view fields of MyPurseActivity to views found by id, and clears them again. The
 * constructor fills every field in one pass. unbind sets them back to null and drops the target,
 * so it can run only once per binding.
 */
package com.belvifen.kqjr.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class MyPurseActivity_ViewBinding<T extends MyPurseActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is absent from source or the view has another class. The quoted
   * field name only labels that error message.
   */
  public MyPurseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBarMypurse = finder.findRequiredViewAsType(source, R.id.titleBar_mypurse, "field 'titleBarMypurse'", CommonTitleBar.class);
    target.yesterdayShouyi = finder.findRequiredViewAsType(source, R.id.yesterday_shouyi, "field 'yesterdayShouyi'", TextView.class);
    target.totalmoney = finder.findRequiredViewAsType(source, R.id.totalmoney, "field 'totalmoney'", TextView.class);
    target.nianlihualv = finder.findRequiredViewAsType(source, R.id.nianlihualv, "field 'nianlihualv'", TextView.class);
    target.leijishouyi = finder.findRequiredViewAsType(source, R.id.leijishouyi, "field 'leijishouyi'", TextView.class);
    target.jinyizhoushouyi = finder.findRequiredViewAsType(source, R.id.jinyizhoushouyi, "field 'jinyizhoushouyi'", TextView.class);
    target.jinyiyueshouyi = finder.findRequiredViewAsType(source, R.id.jinyiyueshouyi, "field 'jinyiyueshouyi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarMypurse = null;
    target.yesterdayShouyi = null;
    target.totalmoney = null;
    target.nianlihualv = null;
    target.leijishouyi = null;
    target.jinyizhoushouyi = null;
    target.jinyiyueshouyi = null;

    // Dropping the target lets the activity and its views be released even while this binder is
    // still referenced.
    this.target = null;
  }
}
