/*
 * Finds MainActivity's input row, add button, list and link field, stores them in its fields, and
 * sends add-button clicks to addTap. unbind reverses all of this and works only once.
 */
package com.elsaTro.www;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View btnAddView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.linAdd = finder.findRequiredViewAsType(source, R.id.linAdd, "field 'linAdd'", LinearLayout.class);
    // One lookup serves both the field and the click handler; the view is kept so that unbind can
    // remove its listener.
    View view = finder.findRequiredView(source, R.id.btn_Add, "field 'btnAdd' and method 'addTap'");
    target.btnAdd = finder.castView(view, R.id.btn_Add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a fast
    // double tap does not call addTap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTap();
      }
    });
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ed_link = finder.findRequiredViewAsType(source, R.id.ed_link, "field 'ed_link'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linAdd = null;
    target.btnAdd = null;
    target.listview = null;
    target.ed_link = null;

    // Clearing the click listener stops the button from calling into the activity after the fields
    // have been nulled.
    btnAddView.setOnClickListener(null);
    btnAddView = null;

    this.target = null;
  }
}
