/*
 * Looks up a family by code and hands the result to the screen. It posts a JSON body carrying the
 * code, then routes the result: success goes to ISearchFamilyInterface, a server error message
 * goes to IBase.error, and a failure goes to IBase.failure. Both callbacks call MyCallBack's own
 * handling first.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

import android.content.Context;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.home.family_account.ResultModel;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class SearchFamilyPresenter extends MyCallBack<ResultModel> {

    private final IBase baseListener;
    private final ISearchFamilyInterface view;

    public SearchFamilyPresenter(Context context) {
        super(context);
        this.baseListener = (IBase) context;
        this.view = (ISearchFamilyInterface) context;
    }

    public void searchFamily(String token, String query) {
        // The body sent is a JSON object with one property, for example {"code":"A12"} for the
        // query A12.
        JsonObject object=new JsonObject();
        object.addProperty("code",query);
        api.SEARCH_FAMILY(token, object).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
        // MyCallBack's handling runs before the response is routed to the view or the error
        // listener.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            // The parsed body goes to the view as is, and the activity lists it as a single row.
            view.success(response.body());
        } else {
            try {
                // If reading the error body throws IOException, only the stack trace is printed
                // and no error reaches the screen.
                baseListener.error(Util.getErrorMessage(response.errorBody().string(), baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFailure(Call<ResultModel> call, Throwable t) {
        // The base handling runs first, then the failure is reported to the listener.
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
