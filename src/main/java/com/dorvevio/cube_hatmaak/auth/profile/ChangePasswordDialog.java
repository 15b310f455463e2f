/*
 * Dialog inflated from the change-password layout, with Save and Cancel buttons that both close
 * it. init registers the dialog as the click listener for both buttons. isCancelable returns
 * false, so these two buttons are the dialog's own way out.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.dialogs.BaseDialog;

public class ChangePasswordDialog extends BaseDialog {
    @BindView(R.id.dBtnSave)
    DarkenedButton dBtnSave;

    @BindView(R.id.dBtnCancel)
    DarkenedButton dBtnCancel;

    public ChangePasswordDialog(Context context) {
        super(context);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The bound fields must already be filled when init runs, or these calls throw
        // NullPointerException.
        dBtnCancel.setOnClickListener(this);
        dBtnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dBtnCancel:
            // Cancel falls through to Save, so both ids reach the same dismiss.
            case R.id.dBtnSave:
                dismiss();
                break;

        }
    }

    @Override
    protected boolean isFullWidth() {
        return false;
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_change_password;
    }
}
