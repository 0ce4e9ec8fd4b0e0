/*
 * Binds a SliderFragment by building a SliderFragment_ViewBinding over the source; the returned
 * Unbinder undoes that binding.
 */
package fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SliderFragment_ViewBinder implements ViewBinder<SliderFragment> {
  @Override
  public Unbinder bind(Finder finder, SliderFragment target, Object source) {
    return new SliderFragment_ViewBinding<>(target, finder, source);
  }
}
