/*
 * Sends the token to the backend's logout call and reports to the screen it was built with, which
 * it casts into both the logout view and the error listener. The reply has no body, so success()
 * takes no value; an error reply is turned into a message for IBase.error.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Drops the token at the backend. The context must implement ILogoutInterface and IBase.
 */
public class LogoutPresenter extends MyCallBack<Void> {
    private final ILogoutInterface view;
    private final IBase baseListener;

    public LogoutPresenter(Context context) {
        super(context);
        view = (ILogoutInterface) context;
        baseListener = (IBase) context;
    }

    public void logout(String token) {
        api.LOGOUT(token).enqueue(this);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            // Any 2xx status counts as success, whatever the body.
            view.success();
        } else {
            try {
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        super.onFailure(call, t);
        // Network or conversion failures go to IBase.failure, never to error().
        baseListener.failure(t);
    }
}
