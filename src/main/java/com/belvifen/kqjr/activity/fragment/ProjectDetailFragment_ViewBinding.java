/*
 * Looks up the nine TextViews of a ProjectDetailFragment by id in source and writes each into the
 * fragment's matching field, ready for the fragment to fill with product data. unbind() writes
 * null into the same nine fields and then drops its own target, so neither this binding nor the
 * fragment keeps holding those views.
 */
package com.belvifen.kqjr.activity.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fuqitouzi.zhongyuanlc.R;

public class ProjectDetailFragment_ViewBinding<T extends ProjectDetailFragment> implements Unbinder {
  protected T target;

  public ProjectDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, and the
    // quoted field name is used in that error message.
    target.detailName = finder.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailRate = finder.findRequiredViewAsType(source, R.id.detail_rate, "field 'detailRate'", TextView.class);
    target.detailDeadline = finder.findRequiredViewAsType(source, R.id.detail_deadline, "field 'detailDeadline'", TextView.class);
    target.detailAmount = finder.findRequiredViewAsType(source, R.id.detail_amount, "field 'detailAmount'", TextView.class);
    target.detailMinquota = finder.findRequiredViewAsType(source, R.id.detail_minquota, "field 'detailMinquota'", TextView.class);
    target.detailMaxquota = finder.findRequiredViewAsType(source, R.id.detail_maxquota, "field 'detailMaxquota'", TextView.class);
    target.detailStart = finder.findRequiredViewAsType(source, R.id.detail_start, "field 'detailStart'", TextView.class);
    target.detailEnd = finder.findRequiredViewAsType(source, R.id.detail_end, "field 'detailEnd'", TextView.class);
    target.detailPayback = finder.findRequiredViewAsType(source, R.id.detail_payback, "field 'detailPayback'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind(), so a second call fails here rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // A field added to the fragment needs a lookup in the constructor and a matching null
    // assignment here, or the old view stays referenced after unbind().
    target.detailName = null;
    target.detailRate = null;
    target.detailDeadline = null;
    target.detailAmount = null;
    target.detailMinquota = null;
    target.detailMaxquota = null;
    target.detailStart = null;
    target.detailEnd = null;
    target.detailPayback = null;

    this.target = null;
  }
}
