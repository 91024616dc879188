/*
 * Looks up XianeActivity's title bar and WebView by id when constructed and nulls both fields on
 * unbind. Each lookup fails if the view is missing or of another type, and unbinding twice throws
 * IllegalStateException.
 */
package com.belvifen.kqjr.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class XianeActivity_ViewBinding<T extends XianeActivity> implements Unbinder {
  protected T target;

  public XianeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBarRecharge = finder.findRequiredViewAsType(source, R.id.titleBar_recharge, "field 'titleBarRecharge'", CommonTitleBar.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarRecharge = null;
    target.mWebView = null;

    this.target = null;
  }
}
