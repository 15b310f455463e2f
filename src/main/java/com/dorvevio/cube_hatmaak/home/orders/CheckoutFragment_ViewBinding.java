/*
 * Connects a CheckoutFragment to its inflated layout by finding each required view, filling the
 * fragment's fields, and sending clicks on the checkout and back buttons to its methods through a
 * debouncing listener. The two clicked views are kept so unbind can clear their listeners before
 * nulling the fragment's fields; a second unbind throws.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

public class CheckoutFragment_ViewBinding implements Unbinder
{
  private CheckoutFragment target;

  private View mCheckoutButtonView;

  private View aciBtnBackView;

  public CheckoutFragment_ViewBinding(final CheckoutFragment target, View source)
  {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTitlePrice = Utils.findRequiredViewAsType(source, R.id.tvTitlePrice, "field 'tvTitlePrice'", TextView.class);
    // The checkout button is both a field and a click target, so the view is found once, cast to
    // DarkenedButton for the field, and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.mCheckoutButton, "field 'mCheckoutButton' and method 'checkoutButtonCLicked'");
    target.mCheckoutButton = Utils.castView(view, R.id.mCheckoutButton, "field 'mCheckoutButton'", DarkenedButton.class);
    mCheckoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.checkoutButtonCLicked();
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    // The back button has no field here; only its listener is set, and the view is kept so unbind
    // can remove it.
    view = Utils.findRequiredView(source, R.id.aciBtnBack, "method 'onBackButtonClicked'");
    aciBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind()
  {
    CheckoutFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.tvTitlePrice = null;
    target.mCheckoutButton = null;
    target.tvMsg = null;

    mCheckoutButtonView.setOnClickListener(null);
    mCheckoutButtonView = null;
    aciBtnBackView.setOnClickListener(null);
    aciBtnBackView = null;
  }
}
