/*
 * Form for adding a merchant recommendation: the user enters a description and a merchant name,
 * fixes a location and submits. init sets the title, builds the helpers, starts a category request
 * whose result fills the spinner, and reads the category id from the arguments. Tapping the
 * location row or button reads the GPS position into latLng, and GoogleInteractor turns it into an
 * address for tvAddress. Submitting validates the input, then AddRecommendationPresenter posts it;
 * on success a RecommendationsListFragment for the same category replaces the content of
 * R.id.categoriesLayout. Three success overloads handle the three response types, and the error
 * callbacks are shared by these requests.
 */
package com.dorvevio.cube_hatmaak.home.recommendations.add;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;
import com.dorvevio.cube_hatmaak.dialogs.CustomProgressDialog;
import com.dorvevio.cube_hatmaak.home.categories.CategoriesListPresenter;
import com.dorvevio.cube_hatmaak.home.categories.CategoryModel;
import com.dorvevio.cube_hatmaak.home.categories.CategorySpinnerAdapter;
import com.dorvevio.cube_hatmaak.home.categories.ICategoriesListInterface;
import com.dorvevio.cube_hatmaak.home.recommendations.list.RecommendationModel;
import com.dorvevio.cube_hatmaak.home.recommendations.list.RecommendationsListFragment;
import com.dorvevio.cube_hatmaak.utils.GPSTracker;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.dorvevio.cube_hatmaak.widgets.Toaster;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class AddRecommendationFragment extends Fragment implements IGoogle, IBase, IAddRecommendationInterface, ICategoriesListInterface {
    @BindView(R.id.acSpinnerCategory)
    AppCompatSpinner acSpinnerCategory;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.etMerchant)
    EditText etMerchant;
    @BindView(R.id.dIBLocation)
    DarkenedImageButton dIBLocation;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.relativeLocation)
    RelativeLayout relativeLocation;
    private CustomProgressDialog dialog;
    private GlobalPreferences globalPreferences;
    private Toaster toaster;
    private AddRecommendationPresenter presenter;
    private GoogleInteractor interactor;
    private CategoriesListPresenter listPresenter;
    /**
     * Null until a GPS fix is read; submission is refused while it stays null.
     */
    private LatLng latLng;
    /**
     * Read from the "category" argument in init. It is sent with the recommendation and passed on
     * to the list fragment after success.
     */
    private Integer categoryId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_recommendation, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        tvTitle.setText(R.string.text_add_recommendation);
        toaster = new Toaster(getContext());
        dialog = new CustomProgressDialog(getContext());
        globalPreferences = new GlobalPreferences(getContext());
        interactor = new GoogleInteractor(getContext(),this);
        presenter = new AddRecommendationPresenter(getContext(), this);
        listPresenter = new CategoriesListPresenter(getContext(), this);
        // The category request starts without showing the dialog; its errors still arrive in error
        // and failure below.
        listPresenter.getCategories(globalPreferences.getAuthToken());
         // Bundle.getInt returns 0 when "category" is absent.
         categoryId = getArguments().getInt("category");
    }


    @OnClick({R.id.relativeLocation, R.id.dIBLocation})
    void searchLocation() {
        // If fine location is already granted, the fix is read at once; otherwise getMyGPSLocation
        // checks again and may request permission.
        if (checkLocationPermission()) {
            getGPSLocation();
        } else {
            getMyGPSLocation();
        }
    }

    private boolean checkLocationPermission() {
        // Checks fine location only, while getMyGPSLocation accepts either coarse or fine.
        return (getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    private void getGPSLocation() {
        GPSTracker gpsTracker = new GPSTracker(getContext());
        // When no location can be obtained, a toast asks the user to enable the location service
        // and latLng keeps its previous value.
        if (gpsTracker.canGetLocation()) {
            latLng = new LatLng(gpsTracker.getLatitude(),gpsTracker.getLongitude());
            setAddress();
        } else {
            toaster.makeToast("GPS " + getString(R.string.error_enable_location_service));
        }
    }

    private void setAddress(){
        // The coordinates are sent as "latitude,longitude", so 31.95 and 35.93 become
        // "31.95,35.93". The dialog is closed by the interactor's success or error callback.
        Util.showDialog(dialog,getActivity());
        interactor.getAddress(latLng.latitude+","+
        latLng.longitude);
        Log.e("request location",latLng.latitude+","+
                latLng.longitude);
    }

    private void getMyGPSLocation() {
        // From API 23, the request is made only when both coarse and fine are denied. It uses
        // request code 1 and asks for fine location alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // Permission is not granted
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                // Permission has already been granted
                getGPSLocation();
            }
        } else {
            // Permission is automatically granted on sdk<23 upon installation
            getGPSLocation();
        }
    }

    @OnClick(R.id.mAddRecommendationButton)
    public void addRecommendationButtonClicked() {
        // Both fields are trimmed, so text made only of spaces counts as empty. The checks stop at
        // the first failure, so at most one error shows per tap.
        String description = etDescription.getText().toString().trim();
        String merchant = etMerchant.getText().toString().trim();
        if (Util.emptyString(description)) {
            Util.setError(etDescription, getString(R.string.error_field_required));
        } else if (Util.emptyString(merchant)) {
            Util.setError(etMerchant, getString(R.string.error_field_required));
        }else if (latLng ==null) {
            toaster.makeToast(getString(R.string.error_choose_merchant_location));
        } else {
            Util.showDialog(dialog, getActivity());
            // The seller id comes from the stored "me" JSON through GlobalPreferences.fromJsonMe.
            // The category sent is the value read from the arguments in init.
            presenter.addRecommendation(globalPreferences.getAuthToken(), GlobalPreferences.fromJsonMe(globalPreferences.getMe()).getId(), description,merchant, latLng,categoryId);
        }
    }

    @OnClick(R.id.aciBtnBack)
    public void onBackButtonClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void error(String message) {
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(message);
    }

    @Override
    public void error(int code) {
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast("" + code);

    }

    @Override
    public void failure(Throwable throwable) {
        Util.dismissDialog(dialog, getActivity());
        Util.handleException(getContext(), throwable);

    }

    @Override
    public void success(AddressResponse response) {
        Util.dismissDialog(dialog, getActivity());
        // Only the first result is used: its formatted address fills tvAddress and its place id is
        // logged. With zero results, the fallback hint text is shown instead.
        if (response.getResults().size() > 0) {
            Log.e("get address", response.getResults().get(0).getPlaceId());
            tvAddress.setText(response.getResults().get(0).getFormattedAddress());
        } else {
            tvAddress.setText(R.string.hint_seller_address_captured);
        }
    }

    @Override
    public void success(RecommendationModel response) {
        // After the toast, the content of R.id.categoriesLayout is replaced by a list for the same
        // category. addToBackStack lets the back button return to this form.
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(getString(R.string.success_add_recommendation));
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Bundle arguments = new Bundle();
        RecommendationsListFragment recommendationsFragment = new RecommendationsListFragment();
        arguments.putInt("category", categoryId);
        recommendationsFragment.setArguments(arguments);
        transaction.replace(R.id.categoriesLayout, recommendationsFragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    @Override
    public void success(List<CategoryModel> model) {
        // An empty list leaves the spinner without an adapter.
        if (model.size() > 0) {
            acSpinnerCategory.setAdapter(new CategorySpinnerAdapter(getContext(), model, android.R.layout.simple_spinner_item));
        }
    }
}
