/*
 * Sends a new recommendation to the backend and routes the outcome to AddRecommendationFragment.
 * It serves as its own Retrofit callback: addRecommendation enqueues the POST with this object.
 * onResponse or onFailure later reports to the fragment through its two interfaces.
 */
package com.dorvevio.cube_hatmaak.home.recommendations.add;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.home.recommendations.list.RecommendationModel;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class AddRecommendationPresenter extends MyCallBack<RecommendationModel> {
    private IBase baseListener;
    private IAddRecommendationInterface view;

    /**
     * Takes the concrete fragment so that one object supplies both the IBase error listener and
     * the success listener.
     */
    public AddRecommendationPresenter(Context context, AddRecommendationFragment view) {
        super(context);
        this.baseListener = view;
       this.view = view;
    }

    public void addRecommendation(String token, Integer sellerId, String description,String merchantName, LatLng latLng, Integer categoryId) {
        // Argument order matters: the model receives longitude before latitude.
        api.POST_RECOMMENDATION(token, new RecommendationModel(merchantName, description,latLng.longitude,latLng.latitude,sellerId, categoryId)).enqueue(this);
    }

    @Override
    public void onResponse(Call<RecommendationModel> call, Response<RecommendationModel> response) {
        super.onResponse(call, response);
        // A non-2xx body is turned into a message by Util.getErrorMessage. If reading that body
        // throws an IOException, the exception is printed instead.
        if (response.isSuccessful()) {
            view.success(response.body());
        } else {
            try {
                baseListener.error(Util.getErrorMessage(response.errorBody().string(),baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<RecommendationModel> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
