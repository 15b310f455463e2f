/*
 * Sends one product deletion and reports its outcome. deleteProduct enqueues DELETE_PRODUCT with
 * this presenter as its callback. A 2xx reply calls view.successDelete(), a non-2xx reply's error
 * body is turned into a message for baseListener.error, and a network failure goes to
 * baseListener.failure.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Deletes one product; the view hears successDelete().
 */
public class DeleteProductPresenter extends MyCallBack<Void> {
    private final IBase baseListener;
    private final IDeleteProductInterface view;

    public DeleteProductPresenter(IBase baseListener, IDeleteProductInterface view) {
        // The context for the base callback is taken from baseListener, so baseListener must be
        // non-null before super runs.
        super(baseListener.getContext());
        this.baseListener = baseListener;
        this.view = view;
    }

    public void deleteProduct(String token, int id) {
        api.DELETE_PRODUCT(token, id).enqueue(this);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.successDelete();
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
