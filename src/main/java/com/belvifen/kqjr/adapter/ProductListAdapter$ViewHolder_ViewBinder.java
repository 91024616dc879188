/*
 * Returns a new binding that fills the views of a ProductListAdapter.ViewHolder from source, as
 * the Unbinder that clears them later.
 */
package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductListAdapter$ViewHolder_ViewBinder implements ViewBinder<ProductListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProductListAdapter.ViewHolder target, Object source) {
    return new ProductListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
