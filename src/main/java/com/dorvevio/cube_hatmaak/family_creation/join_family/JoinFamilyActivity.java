/*
 * Lets the user type a family code, search for it, pick the result from a list and then request
 * membership. Search results come back through ISearchFamilyInterface.success(ResultModel) and
 * fill the adapter. A tap on a row stores the chosen family in JoinFamilyRecyclerAdapter.family.
 * The join button reads that shared static, opens ConfirmJoinDialog, and on Agree calls
 * joinFamily, which sends the request. A successful request shows a toast and closes the screen.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;
import com.dorvevio.cube_hatmaak.home.family_account.ResultModel;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class JoinFamilyActivity extends ParentActivity implements IRequestMembershipInterface, ConfirmDialogDismissListener, ISearchFamilyInterface {


    @BindView(R.id.aciBtnBack)
    AppCompatImageButton aciBtnBack;

    @BindView(R.id.etFamilyCode)
    EditText etFamilyCode;
    @BindView(R.id.dIBSearch)
    DarkenedImageButton dIBSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMessage)
    TextView tvMessage;


    @BindView(R.id.dBtnJoinFamily)
    DarkenedButton dBtnJoinFamily;

    /**
     * Both presenters are built with this activity, and each casts it to IBase and to its own view
     * interface.
     */
    private RequestMembershipPresenter presenter;
    private SearchFamilyPresenter searchPresenter;

    private JoinFamilyRecyclerAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_join_family;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);
        // Focus starts in the code field so the user can type right away.
        etFamilyCode.requestFocus();
        presenter = new RequestMembershipPresenter(this);
        searchPresenter = new SearchFamilyPresenter(this);
        adapter = new JoinFamilyRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // All three buttons send their taps to this activity's onClick.
        dBtnJoinFamily.setOnClickListener(this);
        aciBtnBack.setOnClickListener(this);
        dIBSearch.setOnClickListener(this);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean hideInputeType() {
        return false;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aciBtnBack:
                finish();
                break;
            case R.id.dIBSearch:
                // Surrounding spaces are trimmed, so an input of only spaces counts as empty and
                // shows the required-field error.
                String code = etFamilyCode.getText().toString().trim();
                if (Util.emptyString(code)) Util.setError(etFamilyCode, getString(R.string.error_field_required));
                else {
                    // The earlier pick is cleared before a new search, so a family from an old
                    // result can't be joined after the list changes.
                    JoinFamilyRecyclerAdapter.family = null;
                    searchPresenter.searchFamily(globalPreferences.getAuthToken(), code);
                }
                break;
            case R.id.dBtnJoinFamily:
                // Joining needs a row picked in the list; if none is picked, a toast asks for a
                // choice.
                if (JoinFamilyRecyclerAdapter.family != null)
                    Util.showDialog(new ConfirmJoinDialog(this, JoinFamilyRecyclerAdapter.family), this);
                else
                    toaster.makeToast(getString(R.string.error_choose_family));
                break;
        }
    }

    @Override
    public void success() {
        toaster.makeToast(getString(R.string.success_joined_family));
        finish();
    }

    @Override
    public void joinFamily() {
        // Reached only from the dialog, which is shown only when a family was picked, so family is
        // set here unless it was cleared in the meantime.
        presenter.requestMembership(globalPreferences.getAuthToken(), JoinFamilyRecyclerAdapter.family.getCode());
    }

    @Override
    public void success(ResultModel response) {
        tvMessage.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        List<ResultModel> list=new ArrayList<>();
        list.add(response);
        adapter.addData(list);
    }
}
