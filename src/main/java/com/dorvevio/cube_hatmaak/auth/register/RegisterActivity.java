/*
 * Reads four fields, checks them in a fixed order, and only when all pass shows the progress
 * dialog and calls RegisterPresenter. The first failing check marks its field or, for a password
 * mismatch, shows a toast, and nothing is sent. On success the dialog closes and a toast confirms
 * before the screen finishes; errors and failures close the dialog through ParentActivity.
 */
package com.dorvevio.cube_hatmaak.auth.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.dorvevio.cube_hatmaak.utils.Util;

/**
 * New account from a name, a mobile number and a password; on success the user goes back to log
 * in with them.
 */
public class RegisterActivity extends ParentActivity implements IRegisterInterface {

    @BindView(R.id.dBtnNewRegister)
    DarkenedButton dBtnNewRegister;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etNumberPhone)
    EditText etNumberPhone;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;

    private RegisterPresenter presenter;

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);
        presenter = new RegisterPresenter(this);
        dBtnNewRegister.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dBtnNewRegister:
                register();
                break;
            case R.id.tvLogin:
                // Finishing returns to the screen below, the login screen when opened from there.
                finish();
                break;
        }
    }

    private void register() {
        String name = etUserName.getText().toString().trim();
        String number = etNumberPhone.getText().toString().trim();
        // Passwords are trimmed before both the checks and the request, as login trims them too,
        // so spaces at either end never count.
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        // Checks run in order and stop at the first failure, as on the password reset screens.
        if (Util.emptyString(name)) {
            Util.setError(etUserName, getString(R.string.error_field_required));
        } else if (Util.emptyString(number)) {
            Util.setError(etNumberPhone, getString(R.string.error_field_required));
        } else if (!Util.matchesRegex("(^01\\d{9})", number)) {
            Util.setError(etNumberPhone, getString(R.string.error_phone_eg));
        } else if (password.length() < 8) {
            Util.setError(etPassword, getString(R.string.error_password_length));
        } else if (!password.equals(confirmPassword)) {
            toaster.makeToast(getString(R.string.error_passwords_match));
        } else {
            showProgressDialog();
            // Only the three values collected here are passed, the number as typed after trimming;
            // every other argument is null.
            presenter.register(null, name, number, password, null, null, null);
        }
    }

    @Override
    public void success(RegisterResponseModel registerResponseModel) {
        dismissProgressDialog();
        toaster.makeToast(getString(R.string.success_register));
        finish();
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean hideInputeType() {
        return true;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }
}
