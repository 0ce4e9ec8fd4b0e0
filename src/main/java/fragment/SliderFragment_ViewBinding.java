/*
 * Finds txt_recent in the source view and gives it a debouncing click listener that calls the
 * fragment's txt_recent. unbind removes that listener and drops the target, and it may run only
 * once.
 */
package fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsaTro.www.R;

/**
 * Wires txt_recent to txt_recent until unbind is called.
 */
public class SliderFragment_ViewBinding<T extends SliderFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View txtRecentView;

  /**
   * target is final so the anonymous listener below can call it.
   */
  public SliderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // This throws if txt_recent is absent; the quoted text names the bound method in that error.
    View view = finder.findRequiredView(source, R.id.txt_recent, "method 'txt_recent'");
    txtRecentView = view;
    // The debouncing listener handles a quick double tap once, so the drawer is not toggled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_recent();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of clearing the listener again.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener stops taps on a view that outlives the binding from reaching the old
    // fragment.
    txtRecentView.setOnClickListener(null);
    txtRecentView = null;

    this.target = null;
  }
}
