/*
 * Fetches the category list through the Retrofit api inherited from MyCallBack and routes the
 * result. The presenter is itself the Callback given to enqueue. A successful body goes to the
 * view's success. An error body is turned into a message for the IBase listener's error. A
 * transport failure goes to failure.
 */
package com.dorvevio.cube_hatmaak.home.categories;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.home.recommendations.add.AddRecommendationFragment;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CategoriesListPresenter extends MyCallBack<List<CategoryModel>> {

    private IBase baseListener;
    private ICategoriesListInterface view;

    public CategoriesListPresenter(Context context, IBase baseListener,ICategoriesListInterface view) {
        super(context);
        this.baseListener = baseListener;
        this.view=view;
    }

    /**
     * For AddRecommendationFragment, which serves as both error listener and list view.
     */
    public CategoriesListPresenter(Context context, AddRecommendationFragment baseListener) {
        super(context);
        this.baseListener = baseListener;
        this.view=baseListener;
    }

    public void getCategories(String token) {
        api.GET_CATEGORIES(token).enqueue(this);
    }

    @Override
    public void onResponse(Call<List<CategoryModel>> call, Response<List<CategoryModel>> response) {
        // The base class handles the response first, then the result is routed here.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.success(response.body());
        } else {
            try {
                // The error body is read as a string and converted to a message; if reading it
                // throws IOException, the stack trace is printed and no listener method is called.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<CategoryModel>> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
