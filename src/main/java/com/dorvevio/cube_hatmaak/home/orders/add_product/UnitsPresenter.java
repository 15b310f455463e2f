/*
 * Fetches the measurement units with the auth token and hands the list to the dialog's success,
 * which fills the spinner. Error bodies become a message for error, and transport failures go to
 * failure. The presenter itself is the asynchronous Retrofit callback.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_product;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UnitsPresenter extends MyCallBack<List<UnitModel>> {
    private IBase baseListener;
    private IUnitsListInterface view;

    public UnitsPresenter(Context context, AddItemDialog addItemDialog) {
        super(context);
        this.baseListener = addItemDialog;
        this.view = addItemDialog;
    }

    public void getUnits(String token) {
        api.GET_UNITS(token).enqueue(this);
    }

    @Override
    public void onResponse(Call<List<UnitModel>> call, Response<List<UnitModel>> response) {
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
    public void onFailure(Call<List<UnitModel>> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
