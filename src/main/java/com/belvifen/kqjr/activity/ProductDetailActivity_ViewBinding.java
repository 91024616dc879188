/*
 * Wires ProductDetailActivity's annotated view fields to the views of its inflated layout and
 * clears them again. The constructor looks up each id in the source through the Finder and casts
 * it to the field's type, then assigns it straight onto the target's package-visible fields.
 * unbind later nulls the same fields. The field set must match the @BindView declarations in the
 * activity one for one.
 */
package com.belvifen.kqjr.activity;

import android.support.design.widget.TabLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.view.MyViewPager;
import com.belvifen.kqjr.view.SpringProgressView;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Accepts T, not just the concrete activity, so a subclass of ProductDetailActivity can be bound
   * by this same class.
   */
  public ProductDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // "field '…'" text names the field in that failure message.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.ivshouyi = finder.findRequiredViewAsType(source, R.id.ivshouyi, "field 'ivshouyi'", ImageView.class);
    target.textViewProductRate = finder.findRequiredViewAsType(source, R.id.textView_product_rate, "field 'textViewProductRate'", TextView.class);
    target.deadline = finder.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextView.class);
    target.remainamount = finder.findRequiredViewAsType(source, R.id.remainamount, "field 'remainamount'", TextView.class);
    target.yitou = finder.findRequiredViewAsType(source, R.id.yitou, "field 'yitou'", TextView.class);
    target.springProgressView = finder.findRequiredViewAsType(source, R.id.spring_progress_view, "field 'springProgressView'", SpringProgressView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.starttime = finder.findRequiredViewAsType(source, R.id.starttime, "field 'starttime'", TextView.class);
    target.endtime = finder.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    target.payway = finder.findRequiredViewAsType(source, R.id.payway, "field 'payway'", TextView.class);
    target.moneybacktime = finder.findRequiredViewAsType(source, R.id.moneybacktime, "field 'moneybacktime'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.buttonBuy = finder.findRequiredViewAsType(source, R.id.button_buy, "field 'buttonBuy'", Button.class);
    target.ivState = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.ivState1 = finder.findRequiredViewAsType(source, R.id.iv_state1, "field 'ivState1'", ImageView.class);
    target.headerTop = finder.findRequiredViewAsType(source, R.id.header_top, "field 'headerTop'", AutoRelativeLayout.class);
    target.headerBottom = finder.findRequiredViewAsType(source, R.id.header_bottom, "field 'headerBottom'", AutoRelativeLayout.class);
    target.atleast = finder.findRequiredViewAsType(source, R.id.atleast, "field 'atleast'", TextView.class);
    target.intotal = finder.findRequiredViewAsType(source, R.id.intotal, "field 'intotal'", TextView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    target.rengoukaishi = finder.findRequiredViewAsType(source, R.id.rengoukaishi, "field 'rengoukaishi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping every view reference lets the old view tree be collected even if the activity
    // object lives on.
    target.titleBar = null;
    target.ivshouyi = null;
    target.textViewProductRate = null;
    target.deadline = null;
    target.remainamount = null;
    target.yitou = null;
    target.springProgressView = null;
    target.name = null;
    target.starttime = null;
    target.endtime = null;
    target.payway = null;
    target.moneybacktime = null;
    target.tabLayout = null;
    target.buttonBuy = null;
    target.ivState = null;
    target.ivState1 = null;
    target.headerTop = null;
    target.headerBottom = null;
    target.atleast = null;
    target.intotal = null;
    target.viewPager = null;
    target.rengoukaishi = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
