/*
 * Shows the user's first family for editing, with its title and code in two fields and its members
 * in a list. Each resume reloads the families through FamilyListPresenter, and success(List) keeps
 * the results and fills the fields and list from index 0. Saving validates both fields and sends
 * them through EditFamilyPresenter, whose success(ResultModel) closes the screen. Adding a member
 * opens AddMemberActivity with the first family's code. The add and save actions do nothing until
 * a load has returned at least one family.
 */
package com.dorvevio.cube_hatmaak.home.family_account.setting_account;

import android.content.Intent;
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
import com.dorvevio.cube_hatmaak.family_creation.add_member.AddMemberActivity;
import com.dorvevio.cube_hatmaak.home.family_account.FamilyListPresenter;
import com.dorvevio.cube_hatmaak.home.family_account.IFamilyListInterface;
import com.dorvevio.cube_hatmaak.home.family_account.ResultModel;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class SettingAccountActivity extends ParentActivity implements IFamilyListInterface, IEditFamilyInterface {

    @BindView(R.id.fBtnAddParticipant)
    FloatingActionButton fBtnAddParticipant;
    @BindView(R.id.dBtnSaveSettingAccount)
    DarkenedButton dBtnSaveSettingAccount;
    @BindView(R.id.aciBtnBack)
    AppCompatImageButton aciBtnBack;
    @BindView(R.id.etFamilyName)
    EditText etFamilyName;
    @BindView(R.id.etFamilyCode)
    EditText etFamilyCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMembersCount)
    TextView tvMembersCount;
    private SettingAccountRecyclerAdapter adapter;
    private FamilyListPresenter familyListPresenter;
    private EditFamilyPresenter editFamilyPresenter;
    /**
     * Holds the last loaded families. Only index 0 is ever read, and the list stays empty until
     * the first non-empty load.
     */
    private List<ResultModel> family = new ArrayList<>();

    @Override
    protected boolean hideInputeType() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_setting_account;
    }

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);
        familyListPresenter = new FamilyListPresenter(this);
        // EditFamilyPresenter casts this activity to IBase and IEditFamilyInterface, which it
        // implements.
        editFamilyPresenter = new EditFamilyPresenter(this);
        // The adapter keeps the token read here for every delete request its rows send.
        adapter = new SettingAccountRecyclerAdapter(this, globalPreferences.getAuthToken());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fBtnAddParticipant.setOnClickListener(this);
        aciBtnBack.setOnClickListener(this);
        dBtnSaveSettingAccount.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume rather than init means the list is refreshed after returning from
        // AddMemberActivity.
        getData();
    }

    private void getData() {
        showProgressDialog();
        familyListPresenter.getFamily(globalPreferences.getAuthToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fBtnAddParticipant:
                // The new member is tied to the first family through its code, once it has loaded.
                if (family.size() > 0)
                    startActivity(new Intent(this, AddMemberActivity.class).putExtra("code",
                            family.get(0).getCode()));
                break;
            case R.id.aciBtnBack:
                finish();
                break;
            case R.id.dBtnSaveSettingAccount:
                editFamily();
                break;
        }
    }

    private void editFamily() {
        String title = etFamilyName.getText().toString().trim();
        String code = etFamilyCode.getText().toString().trim();
        // The title is checked before the code, so each tap puts an error on only the first empty
        // field.
        if (Util.emptyString(title))
            Util.setError(etFamilyName, getString(R.string.error_field_required));
        else if (Util.emptyString(code))
            Util.setError(etFamilyCode, getString(R.string.error_field_required));
        else if (family.size() > 0) {
            // The progress dialog is shown only when a request is actually sent.
            showProgressDialog();
            // The edit always targets the first family's id, once it has loaded.
            editFamilyPresenter.editFamily(globalPreferences.getAuthToken(),
                    family.get(0).getId(), title, code);
        }
    }

    @Override
    public void success(List<ResultModel> results) {
        dismissProgressDialog();
        // An empty result leaves the fields, the list and the stored families as they were, though
        // the progress dialog is still dismissed.
        if (results.size() > 0) {
            family.clear();
            family.addAll(results);
            // With three members the label reads the number 3, a space, then the tv_member_account
            // string.
            tvMembersCount.setText(family.get(0).getMembers().size() + " " + getString(R.string.tv_member_account));
            etFamilyName.setText(family.get(0).getTitle());
            etFamilyCode.setText(family.get(0).getCode());
            adapter.addData(family.get(0).getMembers());
            // The adapter sends this code with its delete requests, and until it is set the code
            // is null.
            adapter.setFamilyCode(family.get(0).getCode());
        }
    }

    @Override
    public void success(ResultModel resultModel) {
        dismissProgressDialog();
        toaster.makeToast(getString(R.string.success_family_edit));
        // Closing here means the edited values are not reloaded on this screen.
        finish();
    }
}
