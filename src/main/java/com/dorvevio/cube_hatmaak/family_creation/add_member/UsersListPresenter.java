/*
 * Fetches users matching a search string for the given token and hands the list to the Context's
 * IUsersListInterface. The Context must also implement IBase, which receives errors and failures.
 * Unlike the register flow, the raw error body text is passed to error unchanged.
 */
package com.dorvevio.cube_hatmaak.family_creation.add_member;

import android.content.Context;

import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.network.MyCallBack;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UsersListPresenter extends MyCallBack<List<MeModel>> {
    private IBase baseListener;
    private IUsersListInterface view;

    public UsersListPresenter(Context context) {
        super(context);
        baseListener = (IBase) context;
        view = (IUsersListInterface) context;
    }

    public void getUsers(String token,String search){
        // Enqueues the call asynchronously, with this presenter as the callback.
        api.GET_USERS(token,search).enqueue(this);
    }


    @Override
    public void onResponse(Call<List<MeModel>> call, Response<List<MeModel>> response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            view.success(response.body());
        } else {

            try {
                // If reading the error body throws IOException, the exception is reported as a
                // failure instead.
                baseListener.error(response.errorBody().string());
            } catch (IOException e) {
                e.printStackTrace();
                baseListener.failure(e);
            }
        }
    }

    @Override
    public void onFailure(Call<List<MeModel>> call, Throwable t) {
        super.onFailure(call, t);
        baseListener.failure(t);
    }
}
