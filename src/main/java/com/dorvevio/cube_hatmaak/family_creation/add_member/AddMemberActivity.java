/*
 * Lets the user search for users and add them to the family named by the "code" extra. Search
 * sends the trimmed text through UsersListPresenter, whose success hands the result list to the
 * adapter. Each row's add action runs inside the adapter, which later calls success(MeModel) here.
 * The "is_new" extra decides whether Skip is shown and whether leaving goes to a fresh home task
 * or simply finishes.
 */
package com.dorvevio.cube_hatmaak.family_creation.add_member;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.home.HomeActivity;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

public class AddMemberActivity extends ParentActivity implements IUsersListInterface, IAddMemberInterface {

    @BindView(R.id.aciBtnBack)
    AppCompatImageButton aciBtnBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dBtnSkip)
    DarkenedButton dBtnSkip;
    @BindView(R.id.dBtnContinue)
    DarkenedButton dBtnContinue;
    @BindView(R.id.tvScreenDetails)
    TextView tvScreenDetails;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private AddMemberRecyclerAdapter adapter;
    private List<MeModel> users = new ArrayList<>();
    private List<MeModel> usersSearch = new ArrayList<>();
    private UsersListPresenter usersListPresenter;

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);

        // Without "is_new", Skip is hidden and the details text is replaced. With it, the layout's
        // defaults stay.
        if (!getIntent().hasExtra("is_new")) {
            dBtnSkip.setVisibility(View.GONE);
            tvScreenDetails.setText(getString(R.string.details_new_member));
        }
        usersListPresenter = new UsersListPresenter(this);

        String code = getIntent().getStringExtra("code");
        // The adapter casts this activity to IBase and IAddMemberInterface, so both must be
        // implemented. The auth token and family code are passed once here and reused for every
        // add request.
        adapter = new AddMemberRecyclerAdapter(this, globalPreferences.getAuthToken(),code);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off for the list.
        recyclerView.setNestedScrollingEnabled(false);

        aciBtnBack.setOnClickListener(this);
        dBtnSkip.setOnClickListener(this);
    }

    @OnClick({R.id.dBtnContinue})
    void continueClick() {
        if (getIntent().hasExtra("is_new")) {
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from home cannot return to
            // this screen.
            startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            finish();
        }
    }

    @OnClick({R.id.dIBSearch})
    void search() {
        // The dialog shown here is dismissed in success(List) when results arrive.
        showProgressDialog();
        usersListPresenter.getUsers(globalPreferences.getAuthToken(), etSearch.getText().toString().trim());
    }

    @Override
    public void success(List<MeModel> users) {
        dismissProgressDialog();
        // An empty result shows a toast, yet addData still runs, so the previous rows are cleared.
        // For example, a search matching nobody leaves an empty list.
        if (users.size() == 0)
            toaster.makeToast(getString(R.string.error_no_user_found));
        adapter.addData(users);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aciBtnBack:
                finish();
                break;
            // Skip takes the same route as Continue does for a new account.
            case R.id.dBtnSkip:
                startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
        }
    }

    @Override
    protected boolean hideInputeType() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_member;
    }


    @Override
    public void success() {

    }

    @Override
    public void success(MeModel model) {
        // List.remove(Object) drops the first element equal to model, or nothing if none matches.
        users.remove(model);
    }
}
