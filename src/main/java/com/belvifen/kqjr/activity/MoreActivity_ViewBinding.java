/*
 * Connects MoreActivity's @BindView fields to their views by id when built, and clears them again
 * in unbind. The constructor looks up each id in source through the Finder and casts it to the
 * field's type, and the quoted field name describes that field if a lookup fails. unbind nulls
 * every field and forgets the target, so it can succeed only once per binding.
 */
package com.belvifen.kqjr.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.belvifen.kqjr.widget.SuperTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a layout that lacks one of these ids fails here instead of
   * leaving a null field behind.
   */
  public MoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.accountSettingActivitySignOut = finder.findRequiredViewAsType(source, R.id.account_setting_activity_sign_out, "field 'accountSettingActivitySignOut'", TextView.class);
    target.phonenumber = finder.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.changenickname = finder.findRequiredViewAsType(source, R.id.changenickname, "field 'changenickname'", ImageView.class);
    target.textViewAccountName = finder.findRequiredViewAsType(source, R.id.textView_account_name, "field 'textViewAccountName'", TextView.class);
    target.accountPhotos = finder.findRequiredViewAsType(source, R.id.account_photos, "field 'accountPhotos'", SimpleDraweeView.class);
    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", AutoRelativeLayout.class);
    target.safesetting = finder.findRequiredViewAsType(source, R.id.safesetting, "field 'safesetting'", SuperTextView.class);
    target.banbenhao = finder.findRequiredViewAsType(source, R.id.banbenhao, "field 'banbenhao'", SuperTextView.class);
    target.aboutsiji = finder.findRequiredViewAsType(source, R.id.aboutsiji, "field 'aboutsiji'", SuperTextView.class);
    target.lianxikefu = finder.findRequiredViewAsType(source, R.id.lianxikefu, "field 'lianxikefu'", SuperTextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.erweima = finder.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accountSettingActivitySignOut = null;
    target.phonenumber = null;
    target.swipeRefreshLayout = null;
    target.changenickname = null;
    target.textViewAccountName = null;
    target.accountPhotos = null;
    target.account = null;
    target.safesetting = null;
    target.banbenhao = null;
    target.aboutsiji = null;
    target.lianxikefu = null;
    target.titleBar = null;
    target.erweima = null;

    this.target = null;
  }
}
