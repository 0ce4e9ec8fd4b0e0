/*
 * Binds a RecentImages_Fragment by building a RecentImages_Fragment_ViewBinding over the source;
 * the returned Unbinder undoes that binding.
 */
package fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecentImages_Fragment_ViewBinder implements ViewBinder<RecentImages_Fragment> {
  @Override
  public Unbinder bind(Finder finder, RecentImages_Fragment target, Object source) {
    return new RecentImages_Fragment_ViewBinding<>(target, finder, source);
  }
}
