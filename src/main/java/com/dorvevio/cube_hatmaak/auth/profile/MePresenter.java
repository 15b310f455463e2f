/*
 * Loads or updates the current user and returns the result to the Context it was built with. That
 * Context must implement IMeInterface and IBase. getMe and editMe both enqueue with this presenter
 * as the callback. Because of this, success(MeModel) fires for either request, and the view cannot
 * tell which one completed. Non-success statuses go to IBase.error as a parsed message, and
 * network failures go to IBase.failure.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import android.content.Context;
import android.util.Log;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class MePresenter extends MyCallBack<MeModel> {
    private IMeInterface view;
    private IBase baseListener;

    public MePresenter(Context context) {
        super(context);
        view = (IMeInterface) context;
        baseListener = (IBase) context;
    }

    public void getMe(String token) {
        api.ME(token).enqueue(this);
    }

    public void editMe(String token, Integer id, String firstName, String email, Integer country, Integer city, String avatar) {
        Log.e("avatar", "" + avatar);
        // A null or empty avatar selects the four-argument model, so the update then carries no
        // avatar. For example, avatar "" gives new MeModel(firstName, email, country, city).
        // country and city may be null, as the profile screen passes them.
        MeModel editUser = avatar != null && !avatar.equals("") ? new MeModel(firstName, email, country, city, avatar) : new MeModel(firstName, email, country, city);
        api.EDIT_ME(token, id, editUser).enqueue(this);
    }


    @Override
    public void onResponse(Call<MeModel> call, Response<MeModel> response) {
        // The superclass handler runs before the result is dispatched.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.success(response.body());
        } else {
            try {
                // If reading the error body throws IOException, the error is only printed and no
                // listener is called.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<MeModel> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
