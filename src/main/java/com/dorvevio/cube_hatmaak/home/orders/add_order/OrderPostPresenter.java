/*
 * Posts a new order and reports the outcome to AddOrderFragment. It builds an OrderPostModel from
 * the product id, member id and count, then enqueues the POST with itself as the callback. On
 * return it calls success(), IBase.error with a parsed error message, or IBase.failure. The
 * response type is Void, so the HTTP status alone decides success.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

import android.content.Context;
import android.util.Log;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class OrderPostPresenter extends MyCallBack<Void> {
    private IOrderPostInterface view;
    private IBase baseListener;


    /**
     * Takes the fragment itself, so one object serves as both the order view and the IBase
     * listener.
     */
    public OrderPostPresenter(Context context, AddOrderFragment baseListener) {
        super(context);
        this.baseListener = baseListener;
        this.view = baseListener;
    }


    public void addOrder(String token,Integer product,Integer member,double orderCount) {
        OrderPostModel orderPostModel = new OrderPostModel(product,member,orderCount);
        Log.e("order",GlobalPreferences.toJson(orderPostModel));
        // api comes from MyCallBack; passing this as the callback routes the result to onResponse
        // or onFailure below.
        api.POST_ORDER(token,orderPostModel).enqueue(this);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // The superclass handling runs first, before the fragment hears the result.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.success();
        } else {
            try {
                // The raw error body is turned into a user-facing message by Util.getErrorMessage,
                // using the fragment's context.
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
