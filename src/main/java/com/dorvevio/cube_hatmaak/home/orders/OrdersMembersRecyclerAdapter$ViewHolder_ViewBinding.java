/*
 * Binds a family-member order row holder. It fills the avatar, name, order, date and
 * select-checkbox fields. Every checked-state change of the checkbox goes to addToPatchList, and
 * debounced clicks on the delete button go to deleteAlert. The checkbox and delete views are kept
 * here so unbind can detach those listeners after nulling the holder's fields; a second unbind
 * throws IllegalStateException.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrdersMembersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrdersMembersRecyclerAdapter.ViewHolder target;

  private View mCBoxSelectView;

  private View dIbDeleteView;

  public OrdersMembersRecyclerAdapter$ViewHolder_ViewBinding(final OrdersMembersRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.cIvUser = Utils.findRequiredViewAsType(source, R.id.cIvUser, "field 'cIvUser'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCBoxSelect, "field 'mCBoxSelect' and method 'addToPatchList'");
    target.mCBoxSelect = Utils.castView(view, R.id.mCBoxSelect, "field 'mCBoxSelect'", MaterialCheckBox.class);
    // This listener is not debounced. It runs whenever the checked state changes, including
    // through setChecked in code, so the holder's binding also reaches addToPatchList.
    mCBoxSelectView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.addToPatchList();
      }
    });
    view = Utils.findRequiredView(source, R.id.dIbDelete, "method 'deleteAlert'");
    dIbDeleteView = view;
    // Debounced: a click that arrives before the previous one is handled is ignored, so
    // deleteAlert is not run twice for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAlert();
      }
    });
  }

  @Override
  public void unbind() {
    OrdersMembersRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cIvUser = null;
    target.tvMemberName = null;
    target.tvOrder = null;
    target.tvDate = null;
    target.mCBoxSelect = null;

    ((CompoundButton) mCBoxSelectView).setOnCheckedChangeListener(null);
    mCBoxSelectView = null;
    dIbDeleteView.setOnClickListener(null);
    dIbDeleteView = null;
  }
}
