/*
 * Sends a registration request and routes the outcome back to the Context passed in, which must
 * implement both IRegisterInterface and IBase. register builds a RegisterPostModel and enqueues it
 * with this object as the Retrofit callback. A successful response body goes to the view, and an
 * error body becomes a message for the base listener. A transport failure goes to the base
 * listener as a Throwable.
 */
package com.dorvevio.cube_hatmaak.auth.register;

import android.content.Context;
import android.util.Log;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterPresenter extends MyCallBack<RegisterResponseModel> {

    private final IRegisterInterface view;
    private final IBase baseListener;

    public RegisterPresenter(Context context){
        super(context);
        // Both casts run at construction, so a Context lacking either interface fails here with
        // ClassCastException.
        view=(IRegisterInterface) context;
        baseListener=(IBase)context;
    }

    public void register(String email, String fullName, String phoneNumber, String password, Integer dd, Integer mm, String avatar){
        // The prefix is added unconditionally, so "1012345678" is sent as "+21012345678".
        phoneNumber="+2"+phoneNumber;
        RegisterPostModel registerPostModel;

        // A null or empty avatar selects the six-argument model without an avatar.
        if (avatar != null && ! avatar.equals(""))
            registerPostModel =new RegisterPostModel(email,fullName,phoneNumber,password,dd,mm,avatar);
        else {
            Log.e("file", "no file");
            registerPostModel =new RegisterPostModel(email,fullName,phoneNumber,password,dd,mm);
        }
        api.REGISTER(registerPostModel).enqueue(this);
    }

    @Override
    public void onResponse(Call<RegisterResponseModel> call, Response<RegisterResponseModel> response) {
        super.onResponse(call, response);
        if (response.isSuccessful()){
            view.success(response.body());
        }else {
            try {
                // The error body is turned into a message by Util.getErrorMessage using the
                // listener's context. If reading the body throws IOException, the exception is
                // only printed and no listener is called.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(),baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<RegisterResponseModel> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
