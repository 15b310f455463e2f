/*
 * Connects one list row's views to its holder and wires the delete button to the holder's
 * delete(). The photo and name fields are found under the cIvFamily and tvFamilyName ids. unbind()
 * may run only once; it clears the fields and detaches the delete listener.
 */
package com.dorvevio.cube_hatmaak.home.family_account.setting_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;

public class SettingAccountRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SettingAccountRecyclerAdapter.ViewHolder target;

    private View dIbDeleteView;

    public SettingAccountRecyclerAdapter$ViewHolder_ViewBinding(final SettingAccountRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cIvMember = Utils.findRequiredViewAsType(source, R.id.cIvFamily, "field 'cIvMember'", ImageView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvFamilyName, "field 'tvMemberName'", TextView.class);
        target.dIbAdd = Utils.findRequiredViewAsType(source, R.id.dIbAdd, "field 'dIbAdd'", DarkenedImageButton.class);
        // The delete view is fetched untyped first and kept in its own field, so its listener can
        // be removed in unbind.
        View view = Utils.findRequiredView(source, R.id.dIbDelete, "field 'dIbDelete' and method 'delete'");
        target.dIbDelete = Utils.castView(view, R.id.dIbDelete, "field 'dIbDelete'", DarkenedImageButton.class);
        dIbDeleteView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delete();
            }
        });
    }

    @Override
    public void unbind() {
        SettingAccountRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cIvMember = null;
        target.tvMemberName = null;
        target.dIbAdd = null;
        target.dIbDelete = null;

        // Removing the listener stops a later click from calling delete() on a cleared holder.
        dIbDeleteView.setOnClickListener(null);
        dIbDeleteView = null;
    }
}
