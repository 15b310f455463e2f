/*
 * Binds six AddMemberActivity fields and two click handlers, and undoes both on unbind. The
 * Continue and search views are kept in fields so unbind can detach their listeners. Every handler
 * is a DebouncingOnClickListener, which makes ButterKnife drop rapid repeat clicks. Lookups throw
 * when a view is missing or has the wrong type.
 */
package com.dorvevio.cube_hatmaak.family_creation.add_member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

public class AddMemberActivity_ViewBinding implements Unbinder {
  private AddMemberActivity target;

  private View continueView;

  private View searchView;

  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    target.aciBtnBack = Utils.findRequiredViewAsType(source, R.id.aciBtnBack, "field 'aciBtnBack'", AppCompatImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dBtnSkip = Utils.findRequiredViewAsType(source, R.id.dBtnSkip, "field 'dBtnSkip'", DarkenedButton.class);
    // Continue is both a field and a click target, so it is found once with findRequiredView and
    // then cast with castView.
    view = Utils.findRequiredView(source, R.id.dBtnContinue, "field 'dBtnContinue' and method 'continueClick'");
    target.dBtnContinue = Utils.castView(view, R.id.dBtnContinue, "field 'dBtnContinue'", DarkenedButton.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvScreenDetails = Utils.findRequiredViewAsType(source, R.id.tvScreenDetails, "field 'tvScreenDetails'", TextView.class);
    // dIBSearch only carries the search click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.dIBSearch, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. The listeners are then removed, because the views themselves may
    // outlive the binding.
    target.aciBtnBack = null;
    target.recyclerView = null;
    target.dBtnSkip = null;
    target.dBtnContinue = null;
    target.etSearch = null;
    target.tvScreenDetails = null;

    // Removing the listeners drops the anonymous classes that capture target.
    continueView.setOnClickListener(null);
    continueView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
