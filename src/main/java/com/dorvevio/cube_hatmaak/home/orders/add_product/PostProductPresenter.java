/*
 * Posts a new product and routes the reply to the dialog. The returned ProductModel goes to
 * success, an error body becomes a message for error, and a transport failure goes to failure. The
 * presenter is itself the Retrofit callback, so replies arrive after addProduct returns.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_product;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class PostProductPresenter extends MyCallBack<ProductModel> {
    private IBase baseListener;
    private IProductPostInterface view;

    public PostProductPresenter(Context context, AddItemDialog addItemDialog) {
        super(context);
        this.baseListener = addItemDialog;
        this.view = addItemDialog;
    }

    public void addProduct(String token, String name, Integer unit, Double price, Integer category) {
        // Wraps the four fields in one ProductModel and sends it with the auth token.
        api.POST_PRODUCT(token, new ProductModel(name, unit, price, category)).enqueue(this);
    }

    @Override
    public void onResponse(Call<ProductModel> call, Response<ProductModel> response) {
        super.onResponse(call, response);
        if (response.isSuccessful())
            view.success(response.body());
        else {
            try {
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ProductModel> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
