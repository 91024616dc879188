/*
 * Links CouponListTypeActivity's title bar and its four coupon entries to the views in a layout
 * source. Each view is found by id and cast to the field's declared type. unbind drops all five
 * references and the target afterwards. The target fields must not be used after unbind.
 */
package com.belvifen.kqjr.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.belvifen.kqjr.widget.SuperTextView;

public class CouponListTypeActivity_ViewBinding<T extends CouponListTypeActivity> implements Unbinder {
  protected T target;

  public CouponListTypeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, and the quoted field name appears
    // in the message.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.jiaxiquan = finder.findRequiredViewAsType(source, R.id.jiaxiquan, "field 'jiaxiquan'", SuperTextView.class);
    target.putonghongbao = finder.findRequiredViewAsType(source, R.id.putonghongbao, "field 'putonghongbao'", SuperTextView.class);
    target.xianjinhongbao = finder.findRequiredViewAsType(source, R.id.xianjinhongbao, "field 'xianjinhongbao'", SuperTextView.class);
    target.shengrihongbao = finder.findRequiredViewAsType(source, R.id.shengrihongbao, "field 'shengrihongbao'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a later call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.jiaxiquan = null;
    target.putonghongbao = null;
    target.xianjinhongbao = null;
    target.shengrihongbao = null;

    this.target = null;
  }
}
