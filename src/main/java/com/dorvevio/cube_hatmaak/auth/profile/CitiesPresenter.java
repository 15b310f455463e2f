/*
 * Fetches the city list and hands the outcome back to the Context it was built with. That Context
 * must implement both ICitiesInterface and IBase, or the constructor's casts throw
 * ClassCastException. getCities enqueues the request with this object as its callback. A
 * successful response reaches successCities. Any other HTTP status has its error body turned into
 * a message for IBase.error, and a transport failure goes to IBase.failure.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CitiesPresenter extends MyCallBack<List<CityModel>> {
    private IBase baseListener;
    private ICitiesInterface view;

    public CitiesPresenter(Context context) {
        super(context);
        view = (ICitiesInterface) context;
        baseListener = (IBase) context;
    }

    public void getCities() {
        api.GET_CITIES().enqueue(this);
    }

    @Override
    public void onResponse(Call<List<CityModel>> call, Response<List<CityModel>> response) {
        // The superclass handler runs first, before the result is routed to the view.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.successCities(response.body());
        } else {
            try {
                // If reading the error body throws IOException, only a stack trace is printed and
                // neither listener method is called.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<CityModel>> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
