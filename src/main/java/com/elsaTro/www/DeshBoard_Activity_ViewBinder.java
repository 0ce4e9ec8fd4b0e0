/*
 * Binds a DeshBoard_Activity by building a DeshBoard_Activity_ViewBinding over the given source,
 * and returns it so the caller can unbind later.
 */
package com.elsaTro.www;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeshBoard_Activity_ViewBinder implements ViewBinder<DeshBoard_Activity> {
  @Override
  public Unbinder bind(Finder finder, DeshBoard_Activity target, Object source) {
    return new DeshBoard_Activity_ViewBinding<>(target, finder, source);
  }
}
