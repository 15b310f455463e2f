/*
 * Sends one order deletion and reports back through two listeners given by the caller. deleteOrder
 * enqueues DELETE_ORDER with this presenter as its callback. A 2xx reply calls view.success(), a
 * non-2xx reply's error body becomes a message for baseListener.error, and a network failure goes
 * to baseListener.failure.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Deletes one cart order; the row that asked hears success().
 */
public class DeleteOrderPresenter extends MyCallBack<Void> {
    private final IBase baseListener;
    private final IDeleteOrderInterface view;

    /**
     * The listeners are passed separately from the context, so the view can be an object other
     * than the activity.
     */
    public DeleteOrderPresenter(Context context, IBase baseListener, IDeleteOrderInterface view) {
        super(context);
        this.baseListener = baseListener;
        this.view = view;
    }

    public void deleteOrder(String token, Integer id) {
        api.DELETE_ORDER(token, id).enqueue(this);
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
