/*
 * Fetches the product list of one category for AddOrderFragment and routes the result. A
 * successful body goes to success(List), an error body is turned into a message for IBase.error,
 * and a transport failure goes to IBase.failure. The presenter is its own Retrofit callback, so
 * each getProducts call enqueues a request that reports back here.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.home.orders.add_product.ProductModel;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProductListPresenter extends MyCallBack<List<ProductModel>> {
    private IProductListInterface view;
    private IBase baseListener;


    /**
     * Takes the fragment itself, so one object serves as both the list view and the IBase
     * listener.
     */
    public ProductListPresenter(Context context, AddOrderFragment baseListener) {
        super(context);
        this.baseListener = baseListener;
        this.view = baseListener;
    }


    public void getProducts(String token,int categoryId) {
        // Each call enqueues a new request; AddOrderFragment calls this at start and again for
        // every reload.
        api.GET_PRODUCTS(token, categoryId).enqueue(this);
    }

    @Override
    public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
        // The MyCallBack handling runs before the view is notified.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.success(response.body());
        } else {
            try {
                // The error body is read as text and converted to a message with the fragment's
                // context.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<ProductModel>> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }

}
