/*
 * ButterKnife binding for InviteRecordActivity. The constructor looks up each required view in
 * source and assigns it to the matching field of target, and unbind clears those fields again. The
 * quoted field names are the descriptions used in the error raised when a view is missing or of
 * the wrong type.
 */
package com.belvifen.kqjr.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class InviteRecordActivity_ViewBinding<T extends InviteRecordActivity> implements Unbinder {
  protected T target;

  public InviteRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoLinearLayout.class);
    target.spRecycler = finder.findRequiredViewAsType(source, R.id.sp_recycler, "field 'spRecycler'", RecyclerView.class);
    target.mSpringView = finder.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.tv2 = null;
    target.tv4 = null;
    target.ll = null;
    target.spRecycler = null;
    target.mSpringView = null;

    // Dropping target is what lets the check above detect a repeated call.
    this.target = null;
  }
}
