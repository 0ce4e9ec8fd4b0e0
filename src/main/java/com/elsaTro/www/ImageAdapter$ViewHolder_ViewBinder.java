/*
 * Binds a row's ViewHolder by building an ImageAdapter$ViewHolder_ViewBinding over the row view,
 * and returns it as the Unbinder that releases those fields.
 */
package com.elsaTro.www;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageAdapter$ViewHolder_ViewBinder implements ViewBinder<ImageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ImageAdapter.ViewHolder target, Object source) {
    return new ImageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
