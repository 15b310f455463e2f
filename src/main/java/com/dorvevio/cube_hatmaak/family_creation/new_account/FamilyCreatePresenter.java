/*
 * Sends a create-family request and routes the result back to the hosting screen. The constructor
 * casts the given Context to both ICreateFamily and IBase, so the context passed in must implement
 * both or construction fails with ClassCastException. createFamily enqueues the call with this
 * object as its own callback, and onResponse or onFailure then delivers either the returned family
 * to success or an error message or throwable to the base listener, each after the superclass
 * handler has run.
 */
package com.dorvevio.cube_hatmaak.family_creation.new_account;

import android.content.Context;
import android.util.Log;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class FamilyCreatePresenter extends MyCallBack<FamilyModel> {

    private final ICreateFamily view;
    private final IBase baseListener;

    public FamilyCreatePresenter(Context context) {
        super(context);
        view = (ICreateFamily) context;
        baseListener = (IBase) context;
    }

    public void createFamily(String authToken, String familyName, String familyCode) {
        Log.e("create family", familyName + " ---- " + familyCode);
        api.POST_FAMILY(authToken, new FamilyModel(familyName, familyCode))
                .enqueue(this);
    }

    @Override
    public void onResponse(Call<FamilyModel> call, Response<FamilyModel> response) {
        super.onResponse(call, response);
        if (response.isSuccessful())
            view.success(response.body());
        else {
            try {
                // For a non-successful reply the raw error body is read as a string and turned
                // into a display message using the listener's context.
                String errorMessage = Util.getErrorMessage(response.errorBody().string(), baseListener.getContext());
                baseListener.error(errorMessage);
            } catch (IOException e) {
                // If the error body cannot be read, the stack trace is printed and the failure is
                // reported instead.
                e.printStackTrace();
                baseListener.failure(e);
            }
        }
    }

    @Override
    public void onFailure(Call<FamilyModel> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
