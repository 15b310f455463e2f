/*
 * Loads one category's recommendations once, when the view is created, and shows them in a
 * vertical list. onCreateView binds the views, then init attaches an inner adapter that reads the
 * shared recommendations list, shows a progress dialog and enqueues GET_RECOMMENDATIONS with the
 * stored auth token and the category argument. On success the list is replaced and either the list
 * or tvMessage is shown, depending on whether it is empty. An error reply is toasted, and a
 * failure goes to Util.handleException.
 */
package com.dorvevio.cube_hatmaak.home.recommendations.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.dialogs.CustomProgressDialog;
import com.dorvevio.cube_hatmaak.network.MyCallBack;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.dorvevio.cube_hatmaak.widgets.Toaster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The recommendations of the category given as argument "category": merchant and description, or
 * tvMessage when there are none.
 */
public class RecommendationsListFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    /**
     * This list is shared with the inner adapter, which reads it for the item count and for
     * binding; onResponse clears and refills it before notifying.
     */
    private final List<RecommendationModel> recommendations = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommendations_list, container, false);
        // Binding must come before init, which uses recyclerView and tvMessage.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        Toaster toaster = new Toaster(getContext());
        CustomProgressDialog dialog = new CustomProgressDialog(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is attached before any data arrives, so it starts empty and is refreshed by
        // notifyDataSetChanged.
        recyclerView.setAdapter(new RecommendationsAdapter());
        Util.showDialog(dialog, getActivity());
        MyCallBack<List<RecommendationModel>> callBack = new MyCallBack<List<RecommendationModel>>(getContext()) {
            @Override
            public void onResponse(Call<List<RecommendationModel>> call, Response<List<RecommendationModel>> response) {
                super.onResponse(call, response);
                // The dialog is dismissed first on every response, successful or not.
                Util.dismissDialog(dialog, getActivity());
                if (response.isSuccessful()) {
                    // Clearing before addAll makes the result replace the list rather than extend
                    // it. With 3 results the adapter then reports 3 items; with 0, the recycler is
                    // hidden and tvMessage is shown.
                    recommendations.clear();
                    recommendations.addAll(response.body());
                    recyclerView.getAdapter().notifyDataSetChanged();
                    recyclerView.setVisibility(recommendations.isEmpty() ? View.GONE : View.VISIBLE);
                    tvMessage.setVisibility(recommendations.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    try {
                        // An error reply only produces a toast; the list and its visibility keep
                        // their previous state.
                        toaster.makeToast(Util.getErrorMessage(response.errorBody().string(), getContext()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<RecommendationModel>> call, Throwable t) {
                super.onFailure(call, t);
                Util.dismissDialog(dialog, getActivity());
                Util.handleException(getContext(), t);
            }
        };
        // This needs an argument bundle with an int "category"; getInt returns 0 when the key is
        // missing.
        callBack.api.GET_RECOMMENDATIONS(new GlobalPreferences(getContext()).getAuthToken(), getArguments().getInt("category")).enqueue(callBack);
    }

    @OnClick(R.id.aciBtnBack)
    public void onBackButtonClicked() {
        getActivity().onBackPressed();
    }

    private class RecommendationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
            // views are found by id on each bind instead of being cached in the holder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recommendation, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecommendationModel recommendation = recommendations.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvMerchant)).setText(recommendation.getMerchantName());
            ((TextView) holder.itemView.findViewById(R.id.tvDescription)).setText(recommendation.getDescription());
        }

        @Override
        public int getItemCount() {
            return recommendations.size();
        }
    }
}
