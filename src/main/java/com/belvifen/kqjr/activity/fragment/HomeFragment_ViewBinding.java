/*
 * Binds the eleven view fields of HomeFragment to the views with the matching ids in the source,
 * checking each one against its field's type. unbind sets every one of those fields back to null
 * and clears the target reference last. A second unbind call therefore throws
 * IllegalStateException instead of clearing again. After unbinding, HomeFragment code that touches
 * these fields sees null, which is why the banner selection listener checks linePointView before
 * using it.
 */
package com.belvifen.kqjr.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cry.loopviews.LoopViewPager;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.view.MyListview;
import com.belvifen.kqjr.widget.LinePointView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string passed with each lookup names the target field, for use in the lookup's error
    // message.
    target.viewPagerBanner = finder.findRequiredViewAsType(source, R.id.viewPager_banner, "field 'viewPagerBanner'", LoopViewPager.class);
    target.linePointView = finder.findRequiredViewAsType(source, R.id.linePointView, "field 'linePointView'", LinePointView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.xinshou = finder.findRequiredViewAsType(source, R.id.xinshou, "field 'xinshou'", AutoRelativeLayout.class);
    target.yaoqing = finder.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", AutoRelativeLayout.class);
    target.qiandao = finder.findRequiredViewAsType(source, R.id.qiandao, "field 'qiandao'", AutoRelativeLayout.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", AutoRelativeLayout.class);
    target.homeBt = finder.findRequiredViewAsType(source, R.id.home_bt, "field 'homeBt'", ImageView.class);
    target.mylistview = finder.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListview.class);
    target.ivTitleLeft = finder.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.ivTitleRight = finder.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled here, in the same order.
    target.viewPagerBanner = null;
    target.linePointView = null;
    target.swipeRefreshLayout = null;
    target.xinshou = null;
    target.yaoqing = null;
    target.qiandao = null;
    target.jifen = null;
    target.homeBt = null;
    target.mylistview = null;
    target.ivTitleLeft = null;
    target.ivTitleRight = null;

    this.target = null;
  }
}
