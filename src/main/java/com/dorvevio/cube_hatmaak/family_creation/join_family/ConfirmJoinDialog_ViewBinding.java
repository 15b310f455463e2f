/*
 * Looks up the confirm dialog's buttons and message text by id and stores them in the dialog's
 * fields. unbind later clears them again. Each binding object unbinds only once.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;

public class ConfirmJoinDialog_ViewBinding implements Unbinder {
    private ConfirmJoinDialog target;

    public ConfirmJoinDialog_ViewBinding(ConfirmJoinDialog target) {
        // With no source view given, the lookup uses the dialog window's decor view, so the window
        // must already exist.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmJoinDialog_ViewBinding(ConfirmJoinDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or has another type,
        // so layout and fields must stay in step.
        target.dBtnCancel = Utils.findRequiredViewAsType(source, R.id.dBtnCancel, "field 'dBtnCancel'", DarkenedButton.class);
        target.dBtnAgree = Utils.findRequiredViewAsType(source, R.id.dBtnAgree, "field 'dBtnAgree'", DarkenedButton.class);
        target.tvDialogMsg = Utils.findRequiredViewAsType(source, R.id.tvDialogMsg, "field 'tvDialogMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmJoinDialog target = this.target;
        // A second unbind finds target null and throws, because the first call cleared the
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dBtnCancel = null;
        target.dBtnAgree = null;
        target.tvDialogMsg = null;
    }
}
