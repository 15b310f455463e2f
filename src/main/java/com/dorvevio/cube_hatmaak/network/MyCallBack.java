package com.dorvevio.cube_hatmaak.network;

import android.content.Context;
import android.content.Intent;

import com.dorvevio.cube_hatmaak.auth.login.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base callback that exposes the web service api and opens the login screen
 * when the server answers with 401.
 *
 * @param <T>
 */
public abstract class MyCallBack<T> implements Callback<T> {
    public final WebServiceApi api;
    Context context;

    /**
     * Constructor takes a context to be able to navigate to login when needed.
     *
     * @param context
     */
    public MyCallBack(Context context) {
        this.api = WebServiceClient.getClient().create(WebServiceApi.class);
        this.context = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 401) {
            if (context != null) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

    }

}
