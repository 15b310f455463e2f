/*
 * Loads the about content list over Retrofit and sends the result back to the context it was
 * created with. getAbout queues the request with the presenter itself as the callback. On a 2xx
 * response the body goes to IAboutInterface.success. A non-2xx status or a transport failure goes
 * to the IBase handler instead, using the same context.
 */
package com.dorvevio.cube_hatmaak.home.more.about;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.home.more.terms.ContentModel;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AboutPresenter extends MyCallBack<List<ContentModel>> {

    private IBase baseListener;
    private IAboutInterface view;

    public AboutPresenter(Context context) {
        super(context);
        // Both casts throw ClassCastException unless the context implements IBase and
        // IAboutInterface.
        baseListener = (IBase) context;
        view = (IAboutInterface) context;
    }

    public void getAbout(String lang){
        // enqueue returns at once, and Retrofit later calls onResponse or onFailure on this
        // object.
        api.GET_ABOUT(lang).enqueue(this);
    }

    @Override
    public void onResponse(Call<List<ContentModel>> call, Response<List<ContentModel>> response) {
        // The MyCallBack handling runs first, before the result is sent on.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.success(response.body());
        } else {
            try {
                // For a non-2xx status, the error body is parsed into a message for the base
                // handler. If reading the body fails, that failure is reported instead.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
                baseListener.failure(e);
            }
        }
    }

    @Override
    public void onFailure(Call<List<ContentModel>> call, Throwable t) {
        super.onFailure(call, t);
        // Network or conversion errors are sent to the base handler as they are.
        baseListener.failure(t);
    }


}
