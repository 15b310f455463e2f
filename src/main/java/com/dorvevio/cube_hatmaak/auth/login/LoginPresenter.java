/*
 * Builds the login JSON body, sends it through the api it inherits from MyCallBack, and passes the
 * reply back to the screen it was made with. Both receivers come from casting that context, so a
 * context lacking either interface fails with a ClassCastException at construction.
 */
package com.dorvevio.cube_hatmaak.auth.login;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks the backend for a token. The context must implement ILoginInterface and IBase.
 */
public class LoginPresenter extends MyCallBack<JsonObject> {
    private final ILoginInterface view;
    private final IBase baseListener;

    public LoginPresenter(Context context) {
        super(context);
        view = (ILoginInterface) context;
        baseListener = (IBase) context;
    }

    public void login(String phoneNumber, String password) {
        JsonObject object = new JsonObject();
        // The number is stored with "+2" in front, as registration sends it.
        object.addProperty("phone_number", "+2" + phoneNumber);
        object.addProperty("password", password);
        api.LOGIN(object).enqueue(this);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            // Only the auth_token string from a successful body goes to the view.
            view.success(response.body().get("auth_token").getAsString());
        } else {
            try {
                // If reading the error body throws, only a stack trace is printed and no error
                // reaches the screen.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
