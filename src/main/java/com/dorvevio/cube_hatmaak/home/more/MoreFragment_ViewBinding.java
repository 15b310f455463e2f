/*
 * Binding class that ButterKnife pairs with MoreFragment. The constructor looks up each row inside
 * the inflated view and stores it in the fragment's field. unbind later sets those fields back to
 * null.
 */
package com.dorvevio.cube_hatmaak.home.more;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;

public class MoreFragment_ViewBinding implements Unbinder {
    private MoreFragment target;

    @UiThread
    public MoreFragment_ViewBinding(MoreFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has another type, so fragment_more must contain all four rows.
        target.linearComplain = Utils.findRequiredViewAsType(source, R.id.linearComplain, "field 'linearComplain'", LinearLayout.class);
        target.linearRules = Utils.findRequiredViewAsType(source, R.id.linearRules, "field 'linearRules'", LinearLayout.class);
        target.linearContact = Utils.findRequiredViewAsType(source, R.id.linearContact, "field 'linearContact'", LinearLayout.class);
        target.linearLogo = Utils.findRequiredViewAsType(source, R.id.linearLogo, "field 'linearLogo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreFragment target = this.target;
        // An instance can unbind only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearComplain = null;
        target.linearRules = null;
        target.linearContact = null;
        target.linearLogo = null;
    }
}
