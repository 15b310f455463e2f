/*
 * Validates the contact form and posts it to the backend without an auth token. init wires the
 * send and back buttons to onClick, which either closes the screen or runs sendContact.
 * sendContact checks the fields in a fixed order, marks the first failing one and stops. Only when
 * every check passes does it build a JSON body, show the progress dialog and enqueue POST_CONTACT
 * with an anonymous MyCallBack whose overrides report back through the activity.
 */
package com.dorvevio.cube_hatmaak.home.more.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * "Contact us" form on the complaint screen's layout, with the name field shown: sends name, email
 * and message.
 */
public class ContactActivity extends ParentActivity {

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

    @Override
    protected void init() {
        // This runs before any text is set, so the title string below is resolved under the Arabic
        // locale.
        LanguageHelper.applyArabicLanguage(this);
        tvTitle.setText(R.string.title_contact);
        dbtnSend.setOnClickListener(this);
        aciBtnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dbtnSend:
                sendContact();
                break;
            case R.id.aciBtnBack:
                finish();
                break;
        }
    }

    private void sendContact() {
        // The trimmed values are both checked and sent, so a message made only of spaces counts as
        // empty.
        String name = etUserName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String message = etMessage.getText().toString().trim();
        // Only one error is shown per tap: with both name and email empty, only the name field is
        // flagged. A non-empty but malformed email gets the invalid-email message instead of the
        // required one.
        if (Util.emptyString(name)) {
            Util.setError(etUserName, getString(R.string.error_field_required));
        } else if (Util.emptyString(email)) {
            Util.setError(etEmail, getString(R.string.error_field_required));
        } else if (!Util.isValidEmail(email)) {
            Util.setError(etEmail, getString(R.string.error_invalid_email));
        } else if (Util.emptyString(message)) {
            Util.setError(etMessage, getString(R.string.error_field_required));
        } else {
            JsonObject contact = new JsonObject();
            contact.addProperty("name", name);
            contact.addProperty("email", email);
            contact.addProperty("message", message);
            showProgressDialog();
            MyCallBack<JsonObject> callBack = new MyCallBack<JsonObject>(this) {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    super.onResponse(call, response);
                    if (response.isSuccessful()) {
                        dismissProgressDialog();
                        // On success the dialog is dismissed and the success string is toasted;
                        // the fields keep their text.
                        toaster.makeToast(getString(R.string.success_complaint));
                    } else {
                        try {
                            // The non-2xx error body is read as a string, turned into a message by
                            // Util.getErrorMessage and handed to the activity's error method; an
                            // IOException while reading is only printed.
                            error(Util.getErrorMessage(response.errorBody().string(), ContactActivity.this));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    super.onFailure(call, t);
                    failure(t);
                }
            };
            // The callback's inherited api client creates the call, and the same callback is
            // passed as its listener, so the overrides above handle the result.
            callBack.api.POST_CONTACT(contact).enqueue(callBack);
        }
    }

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
}
