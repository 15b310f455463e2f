/*
 * Posts a complaint over Retrofit and sends the result back to the context it was created with.
 * sendComplaint wraps the email and message in a ComplaintModel and queues it with the token, with
 * this object as the callback. On a 2xx response the body goes to IComplaintInterface.success. A
 * non-2xx status or a network failure goes to IBase.
 */
package com.dorvevio.cube_hatmaak.home.more.complaint;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class ComplaintPresenter extends MyCallBack<ComplaintModel> {

    private IBase baseListener;
    private IComplaintInterface view;

    public ComplaintPresenter(Context context) {
        super(context);
        baseListener = (IBase) context;
        view = (IComplaintInterface) context;
    }

    public void sendComplaint(String token, String sEmail, String sMessage){
        api.POST_COMPLAINT(token, new ComplaintModel(sEmail, sMessage)).enqueue(this);
    }


    @Override
    public void onResponse(Call<ComplaintModel> call, Response<ComplaintModel> response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.success(response.body());
        } else {
            try {
                // The error body is read and turned into a message for the base handler. If
                // reading it throws, the exception is only printed and no callback runs.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ComplaintModel> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
