/*
 * Sends a request to remove a member from a family, or to leave the family, and routes the reply
 * back. Both requests enqueue this same object as their callback, so one handler serves either
 * one. A successful response calls the view's success(), an error response becomes a message for
 * the IBase error handler, and a transport failure goes to its failure handler. The context passed
 * in must implement IBase.
 */
package com.dorvevio.cube_hatmaak.home.family_account.setting_account;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteMembershipPresenter extends MyCallBack<Void> {

    private IDeleteMembershipInterface view;
    private final IBase baseListener;

    public DeleteMembershipPresenter(Context context, IDeleteMembershipInterface view) {
        super(context);
        // The cast throws ClassCastException when the context is not an IBase.
        this.baseListener = (IBase) context;
        this.view = view;
    }

    public void deleteMember(String authToken, String phoneNumber, String family) {
        JsonObject object = new JsonObject();
        object.addProperty("family", family);
        object.addProperty("phone_number", phoneNumber);
        api.DELETE_MEMBER(authToken, object).enqueue(this);
    }

    public void leaveFamily(String authToken) {
        api.LEAVE_FAMILY(authToken).enqueue(this);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        super.onResponse(call, response);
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
