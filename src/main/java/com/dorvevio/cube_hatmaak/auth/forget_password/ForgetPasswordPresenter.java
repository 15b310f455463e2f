/*
 * Sends the two password-recovery requests and acts as the callback for both of them. The first
 * request asks for an SMS to be sent to a phone number. The second sends the number, code and
 * passwords together in one post model. A successful HTTP status calls the view's success, and any
 * other status becomes a readable message from the error body and goes to error. A network failure
 * goes to failure.
 */
package com.dorvevio.cube_hatmaak.auth.forget_password;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPasswordPresenter extends MyCallBack<Void> {

    private IForgetInterface view;
    private IBase baseListener;

    public ForgetPasswordPresenter(Context context) {
        super(context);
        // The context must implement both IForgetInterface and IBase, or these casts throw
        // ClassCastException when the presenter is built.
        this.view = (IForgetInterface) context;
        this.baseListener = (IBase) context;
    }

    public void sendSMSActivation(String number){
        api.FORGOT_PASSWORD(number).enqueue(this);
    }

    public void renewPassword(String phoneNumber, String code, String password, String confirmPassword) {
         ForgetPasswordPostModel postModel = new ForgetPasswordPostModel(phoneNumber, code, password, confirmPassword);
         api.FORGOT_CONFIRM_PASSWORD(postModel).enqueue(this);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful())
            view.success();
        else {
            try {
                // If reading the error body throws, the exception is only printed, and neither
                // error nor success is called.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(),baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        baseListener.failure(t);
    }
}
