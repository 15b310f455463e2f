/*
 * Posts a family code and phone number with the user's token, then reports to the view and error
 * listener given to the constructor. Unlike the login and logout presenters it does not cast the
 * context, so the receivers can be objects other than the activity.
 */
package com.dorvevio.cube_hatmaak.family_creation.add_member;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Adds the user with a phone number to the family with a code; the row that asked hears success().
 */
public class AddMemberPresenter extends MyCallBack<Void> {
    private final IBase baseListener;
    private final IAddMemberInterface view;

    public AddMemberPresenter(Context context, IBase baseListener, IAddMemberInterface view) {
        super(context);
        this.baseListener = baseListener;
        this.view = view;
    }

    public void addMember(String token, String code, String phoneNumber) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        // The phone number goes as given; no prefix is added here, unlike LoginPresenter.
        object.addProperty("phone_number", phoneNumber);
        api.ADD_MEMBER(token, object).enqueue(this);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        super.onResponse(call, response);
        // The reply has no body, so success() takes nothing; any non-2xx status is read as an
        // error message instead.
        if (response.isSuccessful()) {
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
        baseListener.failure(t);
    }
}
