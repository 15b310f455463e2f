/*
 * Fetches the notification list over Retrofit and sends the outcome to the hosting context. The
 * presenter is its own callback: getNotifications enqueues the request with this object.
 * onResponse then forwards the parsed body to the view, or an error message to the base listener.
 * onFailure forwards the throwable to the base listener.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationsListPresenter extends MyCallBack<NotificationsResponse> {

    private final IBase baseListener;
    private final INotificationsListInterface view;

    public NotificationsListPresenter(Context context) {
        super(context);
        // The context must implement both IBase and INotificationsListInterface, or these casts
        // throw ClassCastException.
        baseListener = (IBase) context;
        view = (INotificationsListInterface) context;
    }

    public void getNotifications(String authToken){
        api.GET_NOTIFICATIONS(authToken).enqueue(this);
    }

    @Override
    public void onResponse(Call<NotificationsResponse> call, Response<NotificationsResponse> response) {
        super.onResponse(call, response);
        if(response.isSuccessful()) view.success(response.body());
        else {
            // If reading the error body throws IOException, the stack trace is printed and no
            // error reaches the listener.
            try {
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<NotificationsResponse> call, Throwable throwable) {
        super.onFailure(call, throwable);
        baseListener.failure(throwable);
    }
}
