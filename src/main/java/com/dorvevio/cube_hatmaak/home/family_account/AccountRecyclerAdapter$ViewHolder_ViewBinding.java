/*
 * Wires an AccountRecyclerAdapter.ViewHolder to its row layout. The constructor looks up five
 * views by id, stores them in the holder's fields, and routes taps on the leave button to the
 * holder's leave method through a debouncing click listener. unbind reverses this by nulling the
 * holder's fields and removing that listener, and it may be called only once.
 */
package com.dorvevio.cube_hatmaak.home.family_account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone, which unbind uses to reject a second call.
   */
  private AccountRecyclerAdapter.ViewHolder target;

  private View dBtnLeaveView;

  @UiThread
  public AccountRecyclerAdapter$ViewHolder_ViewBinding(final AccountRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.cIvFamily = Utils.findRequiredViewAsType(source, R.id.cIvFamily, "field 'cIvFamily'", CircleImageView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tvFamilyName, "field 'tvFamilyName'", TextView.class);
    // The leave button is kept in dBtnLeaveView so that unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.dBtnLeave, "field 'dBtnLeave' and method 'leave'");
    target.dBtnLeave = Utils.castView(view, R.id.dBtnLeave, "field 'dBtnLeave'", DarkenedButton.class);
    dBtnLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leave();
      }
    });
    target.dIbAdd = Utils.findRequiredViewAsType(source, R.id.dIbAdd, "field 'dIbAdd'", DarkenedImageButton.class);
    target.dIbDelete = Utils.findRequiredViewAsType(source, R.id.dIbDelete, "field 'dIbDelete'", DarkenedImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cIvFamily = null;
    target.tvFamilyName = null;
    target.dBtnLeave = null;
    target.dIbAdd = null;
    target.dIbDelete = null;

    // The listener holds the target, so removing it stops a later tap from calling leave on an
    // unbound holder.
    dBtnLeaveView.setOnClickListener(null);
    dBtnLeaveView = null;
  }
}
