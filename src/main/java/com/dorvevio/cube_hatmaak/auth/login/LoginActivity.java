/*
 * Checks the phone number and password fields, then sends them through LoginPresenter; the token
 * that comes back is saved and at once used to fetch the profile through MePresenter. One progress
 * dialog spans both requests: it opens before the login call and closes only when the profile
 * arrives or when ParentActivity's error or failure handlers run. The two success overloads are
 * told apart by their argument type, a String token or a MeModel.
 */
package com.dorvevio.cube_hatmaak.auth.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.SplashActivity;
import com.dorvevio.cube_hatmaak.auth.forget_password.ForgetPasswordActivity;
import com.dorvevio.cube_hatmaak.auth.profile.IMeInterface;
import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.dorvevio.cube_hatmaak.auth.profile.MePresenter;
import com.dorvevio.cube_hatmaak.auth.register.RegisterActivity;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;

/**
 * Login with phone number and password. The token, then the user, are stored, and the splash
 * routes on to home or welcome as it does at start.
 */
public class LoginActivity extends ParentActivity implements ILoginInterface, IMeInterface {

    @BindView(R.id.etNumberPhone)
    EditText etNumberPhone;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.dBtnLogin)
    DarkenedButton dBtnLogin;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;

    private LoginPresenter presenter;
    private MePresenter mePresenter;

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);
        presenter = new LoginPresenter(this);
        mePresenter = new MePresenter(this);
        // The activity itself listens, since ParentActivity is a View.OnClickListener, and onClick
        // routes each tap by view id.
        dBtnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dBtnLogin:
                login();
                break;
            case R.id.tvRegister:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tvForgetPassword:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }

    private void login() {
        String phoneNumber = etNumberPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Only emptiness is checked, phone before password, and only the first empty field gets
        // the error; the phone pattern and length rules apply at registration.
        if (Util.emptyString(phoneNumber)) {
            Util.setError(etNumberPhone, getString(R.string.error_field_required));
        } else if (Util.emptyString(password)) {
            Util.setError(etPassword, getString(R.string.error_field_required));
        } else {
            showProgressDialog();
            presenter.login(phoneNumber, password);
        }
    }

    @Override
    public void success(String authToken) {
        globalPreferences.storeAuthToken(authToken);
        // The profile request is chained here, so it starts only after a login succeeds, with the
        // token read back from preferences.
        mePresenter.getMe(globalPreferences.getAuthToken());
    }

    @Override
    public void success(MeModel meModel) {
        dismissProgressDialog();
        // The login flag is set after the profile is stored, and the splash starts in a fresh task
        // that clears this screen and any below it, so Back cannot return to login.
        globalPreferences.storeMe(GlobalPreferences.toJson(meModel));
        globalPreferences.storeLoginStatus(true);
        startActivity(new Intent(this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean hideInputeType() {
        // true keeps the keyboard hidden when the screen opens; the false from isEnableBack shows
        // no up arrow.
        return true;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }
}
