/*
 * Screen where the user sends a complaint or suggestion with an email address and a message. init
 * hides the user-name field, wires the send and back buttons and sets the title. Pressing send
 * runs sendComplaint, which checks the input in a fixed order and marks only the first field that
 * fails. When both fields pass, it shows the progress dialog and lets the presenter post them with
 * the stored auth token. The presenter calls success when the server accepts, which closes the
 * dialog and shows a toast. The screen stays open and the fields keep their text.
 */
package com.dorvevio.cube_hatmaak.home.more.complaint;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.dorvevio.cube_hatmaak.utils.Util;

public class ComplaintActivity extends ParentActivity implements IComplaintInterface{

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_complaint;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean hideInputeType() {
        return false;
    }

    @BindView(R.id.dbtnSend)
    DarkenedButton dbtnSend;
    @BindView(R.id.aciBtnBack)
    AppCompatImageButton aciBtnBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etMessage)
    EditText etMessage;
    private ComplaintPresenter presenter;

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);
        // ComplaintPresenter casts this activity to IBase and IComplaintInterface.
        presenter = new ComplaintPresenter(this);
        // Only email and message are sent; the name field stays bound but hidden.
        etUserName.setVisibility(View.GONE);
        dbtnSend.setOnClickListener(this);
        aciBtnBack.setOnClickListener(this);
        tvTitle.setText(R.string.tv_Complaints_suggestions);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dbtnSend:
                sendComplaint();
                break;
            case R.id.aciBtnBack:
                finish();
                break;
        }

    }

    private void sendComplaint() {

       // Trimming means input of only spaces counts as empty, so "   " fails the required check.
       String sEmail = etEmail.getText().toString().trim();
        String sMessage = etMessage.getText().toString().trim();

        // Checks are else-if, so one tap flags at most one field. With an empty email and an empty
        // message, only the email error appears.
        if (Util.emptyString(sEmail)){
            Util.setError(etEmail,getString(R.string.error_field_required));
        }
        else if (!Util.isValidEmail(sEmail)){
            Util.setError(etEmail,getString(R.string.error_invalid_email));
        }
        else if (Util.emptyString(sMessage)){
            Util.setError(etMessage,getString(R.string.error_field_required));
        }
        else {
            showProgressDialog();
            // The token is read from globalPreferences when the user taps, and is passed as the
            // first argument of the request.
            presenter.sendComplaint(globalPreferences.getAuthToken(), sEmail ,sMessage);
        }

    }

    @Override
    public void success(ComplaintModel complaintModel) {
        dismissProgressDialog();
        toaster.makeToast(getString(R.string.success_complaint));
    }
}
