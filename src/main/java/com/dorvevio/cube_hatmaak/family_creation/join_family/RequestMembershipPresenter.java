/*
 * Sends a join request for a family code and routes the outcome. A successful response goes to
 * IRequestMembershipInterface.success, a server error message goes to IBase.error, and a network
 * failure goes to IBase.failure. The presenter serves as the Retrofit callback for its own call.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class RequestMembershipPresenter extends MyCallBack<Void> {

    private final IBase baseListener;
    private final IRequestMembershipInterface view;


    /**
     * Lets the caller give the error listener and the success view separately instead of casting
     * one context to both.
     */
    RequestMembershipPresenter(Context context, IBase listener, IRequestMembershipInterface view) {
        super(context);
        this.baseListener = listener;
        this.view = view;
    }


    /**
     * The context must implement both IBase and IRequestMembershipInterface, or a cast here
     * throws.
     */
    public RequestMembershipPresenter(Context context) {
        super(context);
        this.baseListener = (IBase) context;
        this.view = (IRequestMembershipInterface) context;
    }

    public void requestMembership(String token, String code) {
        // The request runs asynchronously; the result arrives later in onResponse or onFailure on
        // this same object.
        api.REQUEST_JOIN(token,code).enqueue(this);
    }


    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            view.success();
        } else {
            try {
                // The error body is read as text and turned into a message; if reading it throws
                // IOException, the trace is printed and no error is shown.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // Network or conversion failures go straight to the base listener.
        baseListener.failure(t);
    }
}
