/*
 * Loads the cart order lines of one category and returns them to the fragment that created the
 * presenter, which serves as both list view and base listener. Successful bodies go to success and
 * error bodies become a message for error. Transport failures and unreadable error bodies go to
 * failure.
 */
package com.dorvevio.cube_hatmaak.home.orders.cart;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.home.orders.CategoryCartFragment;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FamilyCartListPresenter extends MyCallBack<List<CartOrderModel>> {
    private IBase baseListener;
    private IFamilyCartListInterface view;

    public FamilyCartListPresenter(Context context, CategoryCartFragment categoryCartFragment) {
        super(context);
        this.baseListener = categoryCartFragment;
        this.view = categoryCartFragment;
    }

    public void getCart(String token, Integer category) {
        // The third argument is always false for requests from this presenter, and the presenter
        // is itself the asynchronous callback.
        api.GET_FAMILY_CART(token, category, false).enqueue(this);
    }

    @Override
    public void onResponse(Call<List<CartOrderModel>> call, Response<List<CartOrderModel>> response) {
        super.onResponse(call, response);
        if (response.isSuccessful())
            view.success(response.body());
        else {
            // If reading the error body throws IOException, the fragment gets that failure.
            try {
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
                baseListener.failure(e);
            }
        }
    }

    @Override
    public void onFailure(Call<List<CartOrderModel>> call, Throwable t) {
        // The parent callback runs before the fragment hears of the failure.
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
