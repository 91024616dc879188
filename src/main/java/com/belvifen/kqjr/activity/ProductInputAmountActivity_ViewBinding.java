/*
 * Attaches the purchase screen's views to the activity's fields and detaches them later. The
 * constructor looks up each required view by id and casts it to the field's type. unbind clears
 * every field and then drops the target, so a second call fails.
 */
package com.belvifen.kqjr.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductInputAmountActivity_ViewBinding<T extends ProductInputAmountActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, and the text names the field for the error raised when a view is
   * missing or of the wrong type.
   */
  public ProductInputAmountActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.commonTitleBar = finder.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.buttonBuy = finder.findRequiredViewAsType(source, R.id.button_buy, "field 'buttonBuy'", Button.class);
    target.editTextAmount = finder.findRequiredViewAsType(source, R.id.editText_amount, "field 'editTextAmount'", EditText.class);
    target.layoutCanUseDiscount = finder.findRequiredViewAsType(source, R.id.layout_can_use_discount, "field 'layoutCanUseDiscount'", AutoRelativeLayout.class);
    target.textViewIncome = finder.findRequiredViewAsType(source, R.id.textView_income, "field 'textViewIncome'", TextView.class);
    target.productName = finder.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.rate = finder.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.deadline = finder.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextView.class);
    target.couponName = finder.findRequiredViewAsType(source, R.id.coupon_name, "field 'couponName'", TextView.class);
    target.xieyitv = finder.findRequiredViewAsType(source, R.id.xieyitv, "field 'xieyitv'", TextView.class);
    target.qianbaoyue = finder.findRequiredViewAsType(source, R.id.qianbaoyue, "field 'qianbaoyue'", TextView.class);
    target.activity_real_name_authentication1 = finder.findRequiredViewAsType(source, R.id.activity_real_name_authentication1, "field 'activity_real_name_authentication1'", ImageView.class);
    target.rechargeableCard = finder.findRequiredViewAsType(source, R.id.tv_rechargeable_card, "field 'rechargeableCard'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so calling it twice throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTitleBar = null;
    target.buttonBuy = null;
    target.editTextAmount = null;
    target.layoutCanUseDiscount = null;
    target.textViewIncome = null;
    target.productName = null;
    target.rate = null;
    target.deadline = null;
    target.couponName = null;
    target.xieyitv = null;
    target.qianbaoyue = null;
    target.activity_real_name_authentication1 = null;
    target.rechargeableCard = null;

    this.target = null;
  }
}
