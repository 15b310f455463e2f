/*
 * First step of password recovery. It checks the phone number the user typed, asks the presenter
 * to send an SMS code to it, and shows a progress dialog while waiting. On success it opens the
 * confirm screen and passes the number as the "number" extra. Server errors and network failures
 * reach the inherited error and failure handlers through the presenter.
 */
package com.dorvevio.cube_hatmaak.auth.forget_password;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.dorvevio.cube_hatmaak.utils.Util;

public class ForgetPasswordActivity extends ParentActivity implements IForgetInterface {

    @BindView(R.id.etPhoneNumber) EditText etPhoneNumber;
    @BindView(R.id.dBtnForgetPassword) Button dBtnForgetPassword;

    /**
     * Created in init with this activity, which the presenter uses both as its IForgetInterface
     * and its IBase.
     */
    private ForgetPasswordPresenter presenter;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected boolean hideInputeType() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);
        presenter = new ForgetPasswordPresenter(this);
        dBtnForgetPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dBtnForgetPassword){
            sendSMS();
        }
    }

    private void sendSMS() {
        // Trimmed, so leading or trailing spaces do not make the pattern check fail.
        String number = etPhoneNumber.getText().toString().trim();

        if (Util.emptyString(number)){
            Util.setError(etPhoneNumber,getString(R.string.error_field_required));
        }else if (!Util.matchesRegex("(^01\\d{9})",number)){
            Util.setError(etPhoneNumber,getString(R.string.error_phone_eg));

        }else {
            showProgressDialog();
            presenter.sendSMSActivation(number);

        }
    }


    @Override
    public void success() {
        dismissProgressDialog();
        toaster.makeToast(getString(R.string.success_sms));

        Intent intent = new Intent(this,ForgetPasswordConfirmActivity.class);
        // Read from the field again rather than kept from sendSMS; the confirm screen reads it
        // back under "number" and sends it with the code.
        intent.putExtra("number", etPhoneNumber.getText().toString().trim());
        startActivity(intent);
    }
}
