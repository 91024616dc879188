/*
 * Fills the guide screen's pager and LinePointView fields by id when constructed. unbind sets both
 * back to null and then forgets the target, so a second unbind throws.
 */
package com.belvifen.kqjr.activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.LinePointView;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing or differently typed view at either id fails the bind, with the field named in the
    // exception.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.linePointView = finder.findRequiredViewAsType(source, R.id.linePointView, "field 'linePointView'", LinePointView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.linePointView = null;

    this.target = null;
  }
}
