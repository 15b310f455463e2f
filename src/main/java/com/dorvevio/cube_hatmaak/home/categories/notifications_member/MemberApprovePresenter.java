/*
 * Sends a membership approval or refusal to the backend and routes the outcome back to the screen
 * that built it. The presenter is its own Retrofit callback, so approveMembership enqueues the
 * request with this as listener, and onResponse or onFailure runs later. A 2xx reply calls
 * view.success(). A non-2xx reply's error body is turned into a message for baseListener.error,
 * and a transport failure goes to baseListener.failure.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Approves or refuses a membership request. The context must implement IMemberApproveInterface
 * and IBase.
 */
public class MemberApprovePresenter extends MyCallBack<Void> {
    private final IMemberApproveInterface view;
    private final IBase baseListener;

    public MemberApprovePresenter(Context context) {
        super(context);
        view = (IMemberApproveInterface) context;
        baseListener = (IBase) context;
    }

    public void approveMembership(String token, int membershipId, boolean confirm) {
        JsonObject object = new JsonObject();
        // The body is {"membership": id, "approve": confirm}; for example, refusing membership 7
        // sends {"membership":7,"approve":false}.
        object.addProperty("membership", membershipId);
        object.addProperty("approve", confirm);
        api.APPROVE_REQUEST(token, object).enqueue(this);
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
