/*
 * Fills a list row holder's order and price text fields from the row view and nulls them again on
 * unbind. There are no listeners to detach. A second unbind throws IllegalStateException because
 * target is cleared on the first.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

public class OrderItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderItemsAdapter.ViewHolder target;

  public OrderItemsAdapter$ViewHolder_ViewBinding(OrderItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderItemsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvPrice = null;
  }
}
