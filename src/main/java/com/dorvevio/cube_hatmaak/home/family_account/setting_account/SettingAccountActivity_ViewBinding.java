/*
 * Connects the activity's view fields to views in its layout and releases them again. The
 * constructor looks up each view by id under the given root, casts it to the field's type and
 * stores it on the activity. unbind() clears the stored target and then every field, and it may be
 * called only once.
 */
package com.dorvevio.cube_hatmaak.home.family_account.setting_account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SettingAccountActivity_ViewBinding implements Unbinder {
    private SettingAccountActivity target;

    public SettingAccountActivity_ViewBinding(SettingAccountActivity target) {
        // Without an explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingAccountActivity_ViewBinding(SettingAccountActivity target, View source) {
        this.target = target;

        // A missing view, or a view of another type, makes the lookup throw, and the quoted field
        // name appears in that error.
        target.fBtnAddParticipant = Utils.findRequiredViewAsType(source, R.id.fBtnAddParticipant, "field 'fBtnAddParticipant'", FloatingActionButton.class);
        target.dBtnSaveSettingAccount = Utils.findRequiredViewAsType(source, R.id.dBtnSaveSettingAccount, "field 'dBtnSaveSettingAccount'", DarkenedButton.class);
        target.aciBtnBack = Utils.findRequiredViewAsType(source, R.id.aciBtnBack, "field 'aciBtnBack'", AppCompatImageButton.class);
        target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.etFamilyName, "field 'etFamilyName'", EditText.class);
        target.etFamilyCode = Utils.findRequiredViewAsType(source, R.id.etFamilyCode, "field 'etFamilyCode'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvMembersCount = Utils.findRequiredViewAsType(source, R.id.tvMembersCount, "field 'tvMembersCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes a second unbind hit the check above and
        // throw.
        this.target = null;

        target.fBtnAddParticipant = null;
        target.dBtnSaveSettingAccount = null;
        target.aciBtnBack = null;
        target.etFamilyName = null;
        target.etFamilyCode = null;
        target.recyclerView = null;
        target.tvMembersCount = null;
    }
}
