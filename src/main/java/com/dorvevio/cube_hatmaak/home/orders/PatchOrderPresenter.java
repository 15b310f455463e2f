/*
 * Sends PATCH requests for one order and reports the result to two listeners. The interface view
 * gets the response body on success, and the base listener gets an error message or a failure.
 * checkout sends the true flag with the count and price, while editOrder sends only quantity and
 * price. Both use this object as the Retrofit callback, so their results arrive through the same
 * onResponse and onFailure.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.home.orders.add_order.OrderPostModel;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class PatchOrderPresenter extends MyCallBack<OrderPostModel> {

    private final IPatchOrderInterface view;
    private final IBase baseListener;


    /**
     * A CheckoutFragment fills both roles, so it must be an IPatchOrderInterface and an IBase.
     */
    public PatchOrderPresenter(Context context, CheckoutFragment view) {
        super(context);
        this.view = view;
        this.baseListener = view;
    }

    public PatchOrderPresenter(Context context, IPatchOrderInterface view, final IBase baseListener) {
        super(context);
        this.view = view;
        this.baseListener = baseListener;
    }

    public void checkout(String token, Integer id, Double price, double orderCount) {
        // Checkout sends the true flag with the order count and the paid unit price.
        api.PATCH_ORDER(token, id, new OrderPostModel(true, orderCount, price)).enqueue(this);
    }

    @Override
    public void onResponse(Call<OrderPostModel> call, Response<OrderPostModel> response) {
        // The superclass handler runs first, whatever the status code.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.success(response.body());
        } else {
            try {
                // The error body's text is turned into a message by Util.getErrorMessage; if
                // reading the body throws, only the stack trace is printed and neither listener is
                // called.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<OrderPostModel> call, Throwable t) {
        super.onFailure(call, t);
        // Network or conversion failures reach only the base listener; the interface view hears
        // nothing.
        baseListener.failure(t);
    }

    public void editOrder(String authToken, Integer id, double quantity, Double price) {
        // Same endpoint and callback as checkout, but the body is built without the flag, from
        // quantity and price alone.
        api.PATCH_ORDER(authToken, id, new OrderPostModel(quantity, price)).enqueue(this);
    }
}
