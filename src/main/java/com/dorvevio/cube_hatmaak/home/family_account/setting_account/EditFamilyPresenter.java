/*
 * Sends an edited title and code for one family and reports the result. The request enqueues this
 * object as its callback. A successful response hands the returned ResultModel to the view, an
 * error body becomes a message for the IBase error handler, and a transport failure goes to
 * failure(). The context is cast to both IBase and IEditFamilyInterface, so it must implement
 * both.
 */
package com.dorvevio.cube_hatmaak.home.family_account.setting_account;

import android.content.Context;
import android.util.Log;

import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.family_creation.new_account.FamilyModel;
import com.dorvevio.cube_hatmaak.home.family_account.ResultModel;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class EditFamilyPresenter extends MyCallBack<ResultModel> {
    private final IBase baseListener;
    private IEditFamilyInterface view;

    public EditFamilyPresenter(Context context) {
        super(context);
        this.baseListener = (IBase) context;
        this.view = (IEditFamilyInterface) context;
    }

    public void editFamily(String authToken, Integer id, String title, String code) {
        Log.e("edit family", title + " ---- " + code);
        // The id travels as its own argument, while the title and code are wrapped together in a
        // FamilyModel.
        api.EDIT_FAMILY(authToken, id, new FamilyModel(title, code)).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
        super.onResponse(call, response);
        if (response.isSuccessful())
            view.success(response.body());
        else
            try {
                baseListener.error(Util.getErrorMessage(response.errorBody().string(),
                        baseListener.getContext()));
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onFailure(Call<ResultModel> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
