/*
 * Finds the title, time and content TextViews of a message row by id in source and stores them in
 * the ViewHolder's fields, so onBindViewHolder can write to them. unbind() nulls all three fields
 * and then its own target.
 */
package com.belvifen.kqjr.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;

public class SystemMessagesFragmentAdapter$ViewHolder_ViewBinding<T extends SystemMessagesFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SystemMessagesFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view is not a TextView.
    target.title = finder.findRequiredViewAsType(source, R.id.message_title, "field 'title'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.message_time, "field 'time'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.message_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.time = null;
    target.content = null;

    this.target = null;
  }
}
