/*
 * Screen where a user enters a family name and code and submits them to create a family. init
 * wires the presenter, the participant list and the click handlers, and onClick dispatches by view
 * id to save, open the add-member screen or close. Saving validates both fields, shows a progress
 * dialog and hands the stored auth token and the trimmed values to the presenter, which calls
 * success once the server accepts them. On success the family status is stored and the add-member
 * screen opens with the returned code, replacing this one.
 */
package com.dorvevio.cube_hatmaak.family_creation.new_account;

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
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NewFamilyAccountActivity extends ParentActivity implements ICreateFamily {

    @BindView(R.id.aciBtnBack)
    AppCompatImageButton aciBtnBack;

    @BindView(R.id.fBtnAddParticipant)
    FloatingActionButton fBtnAddParticipant;

    @BindView(R.id.tvAddParticipant)
    TextView tvAddParticipant;

    @BindView(R.id.dBtnSave)
    DarkenedButton dBtnSave;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.etFamilyName)
    EditText etFamilyName;

    @BindView(R.id.etFamilyCode)
    EditText etFamilyCode;

    private NewAccountRecyclerAdapter adapter;
    private FamilyCreatePresenter presenter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_new_family_account;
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
    protected boolean hideInputeType() {
        return true;
    }

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);
        // The presenter takes this activity as its Context and casts it to ICreateFamily and
        // IBase, so this activity must stay castable to both.
        presenter = new FamilyCreatePresenter(this);
        adapter = new NewAccountRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the list does not scroll independently of its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The activity itself is the listener for all four views, and onClick tells them apart by
        // id.
        fBtnAddParticipant.setOnClickListener(this);
        tvAddParticipant.setOnClickListener(this);
        aciBtnBack.setOnClickListener(this);
        dBtnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dBtnSave:
                createFamily();
                break;

            case R.id.fBtnAddParticipant:
            // Both the floating button and the text label open the add-member screen with no
            // extras, unlike the path taken after a successful save.
            case R.id.tvAddParticipant: {
                startActivity(new Intent(this, AddMemberActivity.class));
                break;
            }

            case R.id.aciBtnBack:
                finish();
                break;
        }
    }

    private void createFamily() {
        String familyName = etFamilyName.getText().toString().trim();
        String familyCode = etFamilyCode.getText().toString().trim();
        // The name is checked before the code, so when both are empty only the name field shows an
        // error.
        if (Util.emptyString(familyName)) {
            Util.setError(etFamilyName, getString(R.string.error_field_required));
        } else if (Util.emptyString(familyCode)) {
            Util.setError(etFamilyCode, getString(R.string.error_field_required));
        } else {
            // The dialog shown here is dismissed in success; the failure paths go through the
            // presenter's base listener instead.
            showProgressDialog();
            presenter.createFamily(globalPreferences.getAuthToken(), familyName, familyCode);
        }
    }

    @Override
    public void success(FamilyModel family) {
        dismissProgressDialog();
        toaster.makeToast(getString(R.string.success_family_created));
        // Records that the user now has a family before moving on.
        globalPreferences.storeFamilyStatus(true);
        startActivity(new Intent(this, AddMemberActivity.class)
                .putExtra("code", family.getCode())
                .putExtra("is_new", true)
        );
        // finish runs after startActivity so that going back from the add-member screen does not
        // return to this form.
        finish();
    }
}
