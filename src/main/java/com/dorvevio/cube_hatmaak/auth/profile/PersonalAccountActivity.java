/*
 * Profile screen for the stored user. init fills the fields from the user saved in preferences and
 * starts the country and city requests. Their callbacks install spinner adapters and preselect the
 * user's saved country and city. Tapping the avatar opens an image picker, and the picked image is
 * shown and encoded into the image field. Save validates the name and email, then calls editMe.
 * Logout calls the logout presenter, and its success clears preferences and restarts at login.
 * Each presenter is built with this activity as its Context, so the activity must keep
 * implementing every callback interface the presenters cast it to.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.auth.login.LoginActivity;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PersonalAccountActivity extends ParentActivity implements ICitiesInterface, ICountriesInterface, ILogoutInterface, IMeInterface {

    private CitiesPresenter citiesPresenter;
    private CountriesPresenter countriesPresenter;
    private LogoutPresenter logoutPresenter;
    private MePresenter mePresenter;

    /**
     * Snapshot of the stored user read once in init. It supplies the id for editMe and the values
     * used to preselect the spinners. success(MeModel) writes the new user to preferences but does
     * not reassign this field.
     */
    private MeModel me;
    @BindView(R.id.aciBtnBack)
    AppCompatImageButton aciBtnBack;
    @BindView(R.id.tvUpdatePassword)
    TextView tvUpdatePassword;
    @BindView(R.id.dBtnPersonalAccount)
    DarkenedButton dBtnPersonalAccount;
    @BindView(R.id.tvLogout)
    TextView tvLogout;

    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etNumberPhone)
    EditText etNumberPhone;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.acSpinnerCountry)
    AppCompatSpinner acSpinnerCountry;
    @BindView(R.id.acSpinnerCity)
    AppCompatSpinner acSpinnerCity;
    @BindView(R.id.ivSelectPhoto)
    CircleImageView ivSelectPhoto;
    @BindView(R.id.ivSelectPhoto2)
    ImageView ivSelectPhoto2;

    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private int SELECT_IMAGE = 1;
    private Uri uri;
    /**
     * Request code for the storage permission, matched in onRequestPermissionsResult.
     */
    private int REQUEST_PERMISSION = 101;
    /**
     * Encoded picked image. It stays null until a picture is chosen, and while null, editMe sends
     * no avatar.
     */
    String image = null;

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(PersonalAccountActivity.this);
        citiesPresenter = new CitiesPresenter(this);
        countriesPresenter = new CountriesPresenter(this);
        logoutPresenter = new LogoutPresenter(this);
        mePresenter = new MePresenter(this);

        // Each field below is filled only when its stored value is non-null, so missing values
        // leave the layout's defaults.
        me = GlobalPreferences.fromJsonMe(globalPreferences.getMe());

        if (me.getAvatar() != null) {
            Picasso.with(this).load(me.getAvatar()).fit().centerCrop().error(R.drawable.register2pic).into(ivSelectPhoto);
        }
        if (me.getFirstName() != null) {
            etUserName.setText(me.getFirstName());
        }
        if (me.getPhoneNumber() != null) {
            etNumberPhone.setText(me.getPhoneNumber());
        }
        if (me.getEmail() != null) {
            etEmail.setText(me.getEmail());
        }


        dBtnPersonalAccount.setOnClickListener(this);
        tvUpdatePassword.setOnClickListener(this);
        aciBtnBack.setOnClickListener(this);
        tvLogout.setOnClickListener(this);

        // One progress dialog covers both requests. Each success callback dismisses it, so
        // whichever list arrives first closes it.
        showProgressDialog();
        countriesPresenter.getCountries();
        citiesPresenter.getCities();
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_personal_account;
    }

    @Override
    protected boolean hideInputeType() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @OnClick({R.id.ivSelectPhoto,R.id.ivSelectPhoto2})
    void changeAvatar(){
        // Picks any image type through a chooser. The result comes back in onActivityResult under
        // SELECT_IMAGE.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_IMAGE);

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aciBtnBack:
                finish();
                break;
            case R.id.tvUpdatePassword:
                Util.showDialog(new ChangePasswordDialog(this), PersonalAccountActivity.this);
                break;
            case R.id.tvLogout:
                // The stored auth token identifies the session. A successful logout arrives in
                // success().
                logoutPresenter.logout(globalPreferences.getAuthToken());
                break;
            case R.id.dBtnPersonalAccount:
                editProfile();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_IMAGE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The permission check does not gate the steps below. The picked image is
                    // shown and encoded right away whatever the permission state. If permission is
                    // requested and later granted, onRequestPermissionsResult encodes the same
                    // image again.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Log.e("Permission", "Show an explanation to the user");

                        } else {
                            //Asking the permission
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                            Log.e("Permission", "request the permission");
                        }
                    } else {
                        Log.e("Permission", "Permission has already been granted");

                    }
                    // The Uri is kept in a field so that the permission callback can re-encode it
                    // later.
                    uri = data.getData();
                    Glide.with(this).load(uri).into(ivSelectPhoto);
                    ivSelectPhoto2.setVisibility(View.GONE);
                    image= Util.encodeImage(uri,PersonalAccountActivity.this);
                }
            } else if (resultCode == RESULT_CANCELED) {
                // The toast is skipped when the activity is already finishing.
                if (isFinishing()) return;
                toaster.makeToast("Cancelled");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION) {
            // An interrupted request can return an empty grantResults array, so its length is
            // checked before reading the first entry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                image=Util.encodeImage(uri, PersonalAccountActivity.this);
            } else {
                toaster.makeToast("refused to grant permission.");
            }
        }

    }

    private void editProfile() {
        String firstName = etUserName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        // The value -1 marks that no selection is available. It stays -1 when the spinner has no
        // adapter of the expected type, because that list never loaded or came back empty.
        Integer country = -1, city = -1;

        // An adapter is only ever set in the success callbacks, and only for a non-empty list.
        if (acSpinnerCountry.getAdapter() instanceof CountrySpinnerAdapter) {
            CountryModel countryModel = (CountryModel) acSpinnerCountry.getSelectedItem();
            country = countryModel.getId();
            Log.e("country", "" + country);
        }
        if (acSpinnerCity.getAdapter() instanceof CitySpinnerAdapter) {
            CityModel cityModel = (CityModel) acSpinnerCity.getSelectedItem();
            city = cityModel.getId();
            Log.e("city", "" + city);
        }
        // The checks run in order: empty name, empty email, then email format. The first failure
        // marks its field and stops, so no request is sent.
        if (Util.emptyString(firstName)) {
            Util.setError(etUserName, getString(R.string.error_field_required));
        } else if (Util.emptyString(email)) {
            Util.setError(etEmail, getString(R.string.error_field_required));
        } else if (!Util.isEmailValid(email)) {
            Util.setError(etEmail, getString(R.string.error_invalid_email));
        } else {
            showProgressDialog();
            // Each -1 is turned into null before the call. For example, country 5 and city -1
            // reach editMe as country 5 and city null.
            if (!country.equals(-1) && !city.equals(-1)) {
                mePresenter.editMe(globalPreferences.getAuthToken(), me.getId(), firstName, email, country, city,image);
            } else if (!country.equals(-1)) {
                mePresenter.editMe(globalPreferences.getAuthToken(), me.getId(), firstName, email, country, null,image);
            } else if (!city.equals(-1)) {
                mePresenter.editMe(globalPreferences.getAuthToken(), me.getId(), firstName, email, null, city,image);
                Log.e("city edited", "" + city);
            } else {
                mePresenter.editMe(globalPreferences.getAuthToken(), me.getId(), firstName, email, null, null,image);
            }
        }
    }

    @Override
    public void successCities(List<CityModel> citiesModels) {
        dismissProgressDialog();
        // An empty list leaves the spinner without an adapter, so editProfile later sends a null
        // city.
        if (citiesModels.size() > 0) {
            acSpinnerCity.setAdapter(new CitySpinnerAdapter(this, citiesModels, R.layout.spinner_item));
            if (me.getCity() != null) {
                Log.e("city", "user has city");
                // If the saved id is not in the list, the lookup returns 0 and the first city is
                // selected.
                acSpinnerCity.setSelection(getIndexByCity(acSpinnerCity, me.getCity()));
            }
        }
    }

    @Override
    public void successCountries(List<CountryModel> countries) {
        dismissProgressDialog();
        if (countries.size() > 0) {
            acSpinnerCountry.setAdapter(new CountrySpinnerAdapter(this, countries, R.layout.spinner_item));
            if (me.getCountry() != null) {
                acSpinnerCountry.setSelection(getIndexByCountry(acSpinnerCountry, me.getCountry()));
            }
        }
    }

    @Override
    public void success() {
        // Clears the stored session, then starts login. NEW_TASK together with CLEAR_TASK removes
        // this activity and the rest of the task's back stack.
        globalPreferences.logOut();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Linear search by id. It returns 0 when no item matches; for example, a saved id of 9 missing
     * from the list selects position 0.
     */
    private int getIndexByCountry(AppCompatSpinner spinner, Integer id) {
        for (int i = 0; i < spinner.getCount(); i++) {
            CountryModel model = (CountryModel) spinner.getItemAtPosition(i);
            if (model.getId().equals(id)) {
                return i;
            }
        }
        return 0;
    }

    private int getIndexByCity(AppCompatSpinner spinner, Integer id) {
        for (int i = 0; i < spinner.getCount(); i++) {
            CityModel model = (CityModel) spinner.getItemAtPosition(i);
            if (model.getId().equals(id)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void success(MeModel meModel) {
        // This activity only calls editMe, never getMe, so this callback here follows a successful
        // profile update. The returned user is saved to preferences as JSON.
        dismissProgressDialog();
        globalPreferences.storeMe(GlobalPreferences.toJson(meModel));
        Log.e("Me", GlobalPreferences.toJson(meModel));
        toaster.makeToast(getString(R.string.success_profile_update));
    }
}
