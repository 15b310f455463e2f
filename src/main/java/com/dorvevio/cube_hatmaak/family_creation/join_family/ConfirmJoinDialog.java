/*
 * Shows a non-cancelable confirmation dialog naming one family by title and code, with Cancel and
 * Agree buttons. Agree hands control back to the hosting screen through
 * ConfirmDialogDismissListener and then closes the dialog. Cancel only closes it.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.dialogs.BaseDialog;
import com.dorvevio.cube_hatmaak.home.family_account.ResultModel;

public class ConfirmJoinDialog extends BaseDialog {


    @BindView(R.id.dBtnCancel)
    DarkenedButton dBtnCancel;
    @BindView(R.id.dBtnAgree)
    DarkenedButton dBtnAgree;
    @BindView(R.id.tvDialogMsg)
    TextView tvDialogMsg;


    private final ResultModel family;
    private final ConfirmDialogDismissListener dismissListener;

    ConfirmJoinDialog(Context context, ResultModel family) {
        super(context);
        this.family = family;
        // The context must implement ConfirmDialogDismissListener, or this cast throws
        // ClassCastException while the dialog is being built; JoinFamilyActivity passes itself.
        dismissListener = (ConfirmDialogDismissListener) context;

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Three localized fragments wrap the title and code, giving fragment1 + title + fragment2
        // + code + fragment3.
        String message = context.getString(R.string.text_join_1) + family.getTitle() + context.getString(R.string.text_join_2) + family.getCode() + context.getString(R.string.text_join_3);
        tvDialogMsg.setText(message);
        dBtnCancel.setOnClickListener(this);
        dBtnAgree.setOnClickListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_confirm_join;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dBtnCancel:
                dismiss();
                break;
            case R.id.dBtnAgree:
                // The listener runs before dismiss, so the join request is already started when
                // the dialog closes.
                dismissListener.joinFamily();
                dismiss();
                break;
        }
    }


    @Override
    protected boolean isFullWidth() {return false;}

    /**
     * Reports the dialog as not cancelable, so the two buttons handled in onClick are its way out.
     */
    @Override
    protected boolean isCancelable() {
        return false;
    }
}
