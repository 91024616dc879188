/*
 * Connects AssetDetailsActivity's fields to its views. The constructor looks up each id in source
 * through the Finder and stores the typed view in the matching field of target, and unbind clears
 * them again. Each lookup is given a description naming the field, which identifies it if the view
 * is missing or of another type.
 */
package com.belvifen.kqjr.activity;

import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.belvifen.kqjr.widget.MultiLineRadioGroup;

public class AssetDetailsActivity_ViewBinding<T extends AssetDetailsActivity> implements Unbinder {
  protected T target;

  public AssetDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    // target is kept so that unbind can later clear the same object's fields.
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.zongzichan = finder.findRequiredViewAsType(source, R.id.zongzichan, "field 'zongzichan'", TextView.class);
    target.group = finder.findRequiredViewAsType(source, R.id.group, "field 'group'", MultiLineRadioGroup.class);
    target.qianbaoyue = finder.findRequiredViewAsType(source, R.id.qianbaoyue, "field 'qianbaoyue'", RadioButton.class);
    target.qianbaozongshouyi = finder.findRequiredViewAsType(source, R.id.qianbaozongshouyi, "field 'qianbaozongshouyi'", RadioButton.class);
    target.zhanghudongjiejine = finder.findRequiredViewAsType(source, R.id.zhanghudongjiejine, "field 'zhanghudongjiejine'", RadioButton.class);
    target.leijishouyi = finder.findRequiredViewAsType(source, R.id.leijishouyi, "field 'leijishouyi'", RadioButton.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.zongzichan = null;
    target.group = null;
    target.qianbaoyue = null;
    target.qianbaozongshouyi = null;
    target.zhanghudongjiejine = null;
    target.leijishouyi = null;
    target.name = null;
    target.number = null;

    // Dropping the reference releases the activity and marks this binding as cleared.
    this.target = null;
  }
}
