/*
 * Fetches the family list over the network and reports the result to a screen. getFamily enqueues
 * the request with this object as its callback, and the reply is routed to success, error or
 * failure.
 */
package com.dorvevio.cube_hatmaak.home.family_account;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class FamilyListPresenter extends MyCallBack<FamilyListModel> {
    private final IFamilyListInterface view;
    private final IBase baseListener;

    public FamilyListPresenter(Context context, FamilyAccountFragment view) {
        super(context);
        this.view = view;
        this.baseListener = view;
    }

    /**
     * The context itself must implement both IFamilyListInterface and IBase, or these casts throw
     * ClassCastException.
     */
    public FamilyListPresenter(Context context) {
        super(context);
        this.view = (IFamilyListInterface) context;
        this.baseListener = (IBase) context;
    }


    public void getFamily(String authToken) {
        api.GET_FAMILY(authToken).enqueue(this);
    }

    @Override
    public void onResponse(Call<FamilyListModel> call, Response<FamilyListModel> response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.success(response.body().getResults());
        } else {
            // The error body is turned into a message for error. If reading it throws IOException,
            // only the stack trace is printed and no listener method is called.
            try {
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<FamilyListModel> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
