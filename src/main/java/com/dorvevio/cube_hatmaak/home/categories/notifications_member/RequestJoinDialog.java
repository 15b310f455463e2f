/*
 * Dialog that shows one membership-request notification and sends the member's answer back through
 * RequestJoinDismissListener. init fills in the message and makes this dialog the click listener
 * of both buttons. onClick reports the membership id with true for agree or false for cancel, then
 * dismisses. Closing the dialog any other way sends no answer, because only the two button clicks
 * reach the listener.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.dialogs.BaseDialog;

public class RequestJoinDialog extends BaseDialog {
    @BindView(R.id.dBtnAgree)
    DarkenedButton dBtnAgree;
    @BindView(R.id.dBtnCancel)
    DarkenedButton dBtnCancel;
    @BindView(R.id.tvDialogMsg)
    TextView tvDialogMsg;

    private final NotificationModel notification;
    private final RequestJoinDismissListener dismissListener;

    public RequestJoinDialog(Context context, NotificationModel notification, RequestJoinDismissListener dismissListener) {
        super(context);
        this.notification = notification;
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getViewId() {
        return R.layout.request_join_dialog;
    }

    @Override
    protected boolean isFullWidth() {
        return false;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Shows the content with every "+2" removed, so it matches the row text in the list.
        tvDialogMsg.setText(notification.getDataPayload().getContent().replace("+2", ""));
        dBtnCancel.setOnClickListener(this);
        dBtnAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dBtnCancel:{
                // Cancel reports a refusal rather than only closing, so the request is answered
                // with either button. dismiss runs after the callback.
                dismissListener.confirmMembership(notification.getDataPayload().getMembershipId(), false);
                dismiss();
                break;
            }
            case R.id.dBtnAgree:{
                dismissListener.confirmMembership(notification.getDataPayload().getMembershipId(), true);
                dismiss();
                break;
            }
        }
    }
}
