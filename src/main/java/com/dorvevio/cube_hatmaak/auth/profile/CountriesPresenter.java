/*
 * Fetches the country list and reports the outcome to the Context passed in. That Context is cast
 * to ICountriesInterface and IBase, so it must implement both. getCountries enqueues the call with
 * this presenter as its callback. A success status delivers the body to successCountries. Other
 * statuses go to IBase.error as a message built by Util from the error body, and transport
 * failures go to IBase.failure.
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

public class CountriesPresenter extends MyCallBack<List<CountryModel>> {

    private IBase baseListener;
    private ICountriesInterface view;

    public CountriesPresenter(Context context) {
        super(context);
        view = (ICountriesInterface) context;
        baseListener = (IBase) context;
    }

    public void getCountries() {
        api.GET_COUNTRIES().enqueue(this);
    }

    @Override
    public void onResponse(Call<List<CountryModel>> call, Response<List<CountryModel>> response) {
        // The superclass callback runs first on every response.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.successCountries(response.body());
        } else {
            try {
                // An IOException while reading the error body is only printed, so neither listener
                // method is notified.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<CountryModel>> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
