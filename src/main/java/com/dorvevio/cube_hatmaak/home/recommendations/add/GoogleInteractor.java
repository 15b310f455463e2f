/*
 * Turns a "latitude,longitude" string into an address through a Google lookup built from
 * GoogleClient, acting as its own callback. Success passes the body to the fragment's IGoogle
 * success. A non-2xx status is reported as "Status code :" plus the code, for example "Status code
 * :403", and a transport failure goes to failure.
 */
package com.dorvevio.cube_hatmaak.home.recommendations.add;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.GoogleApi;
import com.dorvevio.cube_hatmaak.network.GoogleClient;
import com.dorvevio.cube_hatmaak.network.MyCallBack;

import retrofit2.Call;
import retrofit2.Response;

public class GoogleInteractor extends MyCallBack<AddressResponse> {

  private final IBase baseListener;
  private final IGoogle view;
  public GoogleInteractor(Context context, AddRecommendationFragment view)
  {
    super(context);
    this.view = view;
    this.baseListener = view;
  }

  /**
   * Expects the "latitude,longitude" text built by the fragment's setAddress; a new service object
   * is created on each call.
   */
  public void getAddress(String latLng){

    GoogleClient.getClient().create(GoogleApi.class).GET_ADDRESS(latLng, "YOUR_GOOGLE_API_KEY").enqueue(this);
  }

  @Override
  public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
    if (response.isSuccessful()){
      view.success(response.body());
    }else {
      baseListener.error("Status code :"+response.code());
    }
  }

  @Override
  public void onFailure(Call<AddressResponse> call, Throwable t) {
    super.onFailure(call, t);
    baseListener.failure(t);
  }
}
