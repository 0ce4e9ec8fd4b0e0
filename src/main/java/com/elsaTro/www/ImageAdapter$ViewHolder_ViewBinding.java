/*
 * Finds the four views of an image list row and stores them in the ViewHolder's fields, then
 * clears those fields on unbind. The constructor does every lookup at once. unbind works only
 * once, because it drops its own target and a second call throws.
 */
package com.elsaTro.www;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.gms.ads.AdView;

public class ImageAdapter$ViewHolder_ViewBinding<T extends ImageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ImageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has another type, so the
    // row layout must contain all four views.
    target.img_thumbnail = finder.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'img_thumbnail'", ImageView.class);
    target.img_share = finder.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.img_save = finder.findRequiredViewAsType(source, R.id.img_save, "field 'img_save'", ImageView.class);
    target.adView = finder.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_thumbnail = null;
    target.img_share = null;
    target.img_save = null;
    target.adView = null;

    // Dropping the target marks this binding as used up, which is what the check at the top of
    // unbind detects.
    this.target = null;
  }
}
