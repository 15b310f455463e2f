/*
 * Second step of password recovery. It takes the number passed from the first step, the SMS code
 * and the new password typed twice. The checks run in a fixed order, and only the first one that
 * fails is reported, on its field or as a toast for a mismatch. When all pass it shows progress
 * and sends everything through the presenter. On success it opens login in a fresh task.
 */
package com.dorvevio.cube_hatmaak.auth.forget_password;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.auth.login.LoginActivity;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.dorvevio.cube_hatmaak.utils.Util;

public class ForgetPasswordConfirmActivity extends ParentActivity implements IForgetInterface {

    @BindView(R.id.etCode) EditText etCode;
    @BindView(R.id.etNewPassword) EditText etNewPassword;
    @BindView(R.id.etNewPasswordConfirm) EditText etNewPasswordConfirm;
    @BindView(R.id.dBtnForgetPassword)
    DarkenedButton dBtnForgetPassword;

    /**
     * Built in init with this activity; its success callback calls this screen's success.
     */
    private ForgetPasswordPresenter presenter;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_forget_password_confirm;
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
            renewPassword();
        }
    }

    private void renewPassword() {
        // Taken from the launching intent; it is null if the extra is absent, and it goes to the
        // presenter without a check.
        String number = getIntent().getStringExtra("number");
        String code = etCode.getText().toString().trim();
        String newPassword = etNewPassword.getText().toString().trim();
        String newPasswordConfirm = etNewPasswordConfirm.getText().toString().trim();

        if (Util.emptyString(code) || code.length() != 4){
            // the code must have four characters; otherwise nothing is sent
            Util.setError(etCode, getString(R.string.error_code_length));
        }else if (Util.emptyString(newPassword)){
            Util.setError(etNewPassword, getString(R.string.error_field_required));
        }else if (newPassword.length() < 8){
            Util.setError(etNewPassword, getString(R.string.error_password_length));
        }else if (Util.emptyString(newPasswordConfirm)){
            Util.setError(etNewPasswordConfirm, getString(R.string.error_field_required));
        }else if (!newPassword.equals(newPasswordConfirm)){
            toaster.makeToast(getString(R.string.error_passwords_match));
        }else {
            showProgressDialog();
            // Both passwords are sent, even though they are already known to be equal here.
            presenter.renewPassword(number,code,newPassword,newPasswordConfirm);

        }


    }

    @Override
    public void success() {
        dismissProgressDialog();
        toaster.makeToast(getString(R.string.success_you_can_login));

        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes this screen and the first recovery screen, so
        // pressing back from login does not return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }



}
