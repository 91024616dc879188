/*
 * Looks up the skip TextView and the SimpleDraweeView image of a SplashActivity by id in source
 * and stores them in its fields. unbind() sets both fields back to null and may run only once.
 */
package com.belvifen.kqjr.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fuqitouzi.zhongyuanlc.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup throws if the id is absent from source or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.textViewSkip = finder.findRequiredViewAsType(source, R.id.textView_skip, "field 'textViewSkip'", TextView.class);
    target.sdImage = finder.findRequiredViewAsType(source, R.id.sd_image, "field 'sdImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind(), so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewSkip = null;
    target.sdImage = null;

    this.target = null;
  }
}
