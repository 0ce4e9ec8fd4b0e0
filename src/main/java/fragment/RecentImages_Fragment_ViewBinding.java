/*
 * Wires a RecentImages_Fragment to its views. It finds the input row, add button, list and link
 * field, sends add-button clicks to addTap, and sends menu-view clicks to img_menu. Both clicked
 * views are kept so that unbind can remove their listeners after nulling the fragment's fields.
 * unbind works only once and throws on a second call.
 */
package fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsaTro.www.R;

public class RecentImages_Fragment_ViewBinding<T extends RecentImages_Fragment> implements Unbinder {
  protected T target;

  private View btnAddView;

  private View imgMenuView;

  public RecentImages_Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.linAdd = finder.findRequiredViewAsType(source, R.id.linAdd, "field 'linAdd'", LinearLayout.class);
    // Each required lookup throws when the id is absent, so the fragment's layout must contain
    // every view listed here.
    View view = finder.findRequiredView(source, R.id.btn_Add, "field 'btnAdd' and method 'addTap'");
    target.btnAdd = finder.castView(view, R.id.btn_Add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTap();
      }
    });
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ed_link = finder.findRequiredViewAsType(source, R.id.ed_link, "field 'ed_link'", EditText.class);
    // The menu view has no field on the fragment; only its click is bound, and the local view
    // variable is reused for it.
    view = finder.findRequiredView(source, R.id.img_menu, "method 'img_menu'");
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_menu();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linAdd = null;
    target.btnAdd = null;
    target.listview = null;
    target.ed_link = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    // Both stored views lose their listeners, so neither can call the fragment after this binding
    // is cleared.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;

    this.target = null;
  }
}
