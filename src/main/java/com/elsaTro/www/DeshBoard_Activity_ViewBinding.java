/*
 * Assigns the activity's drawerLayout from the source view when constructed and clears it on
 * unbind, after which the binding holds no target.
 */
package com.elsaTro.www;

import android.support.v4.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds DeshBoard_Activity's drawer until unbind is called.
 */
public class DeshBoard_Activity_ViewBinding<T extends DeshBoard_Activity> implements Unbinder {
  protected T target;

  public DeshBoard_Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // This throws if drawer_layout is missing or is not a DrawerLayout; the quoted text names the
    // field in that error.
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drawerLayout = null;

    // Nulling target makes a repeated unbind hit the check above.
    this.target = null;
  }
}
