/*
 * Binds the three view fields of a MoreFragmentAdapter.ViewHolder to required views in a source
 * and nulls them on unbind. Construction fails if an id is missing or the view there has another
 * type. A second unbind throws IllegalStateException because target is already null.
 */
package com.belvifen.kqjr.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fuqitouzi.zhongyuanlc.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MoreFragmentAdapter$ViewHolder_ViewBinding<T extends MoreFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MoreFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", AutoRelativeLayout.class);
    target.sdImage = finder.findRequiredViewAsType(source, R.id.sd_image, "field 'sdImage'", SimpleDraweeView.class);
    target.bannername = finder.findRequiredViewAsType(source, R.id.bannername, "field 'bannername'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl = null;
    target.sdImage = null;
    target.bannername = null;

    this.target = null;
  }
}
