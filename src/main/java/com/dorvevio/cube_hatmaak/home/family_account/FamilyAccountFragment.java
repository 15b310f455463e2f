/*
 * Shows the signed-in user's family with its title, join code, member count and member list, or a
 * panel with new-account and join buttons when the user has no family. Each time the screen
 * resumes, and whenever a row reports that the user left, it shows a progress dialog and asks
 * FamilyListPresenter for the family list. The presenter answers through success, error or
 * failure, and each of these dismisses the dialog. Only the first family in the reply is shown,
 * and the settings icon opens SettingAccountActivity only for the family admin.
 */
package com.dorvevio.cube_hatmaak.home.family_account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.dialogs.CustomProgressDialog;
import com.dorvevio.cube_hatmaak.family_creation.join_family.JoinFamilyActivity;
import com.dorvevio.cube_hatmaak.family_creation.new_account.NewFamilyAccountActivity;
import com.dorvevio.cube_hatmaak.home.family_account.setting_account.SettingAccountActivity;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.dorvevio.cube_hatmaak.widgets.Toaster;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FamilyAccountFragment extends Fragment implements View.OnClickListener, IBase, IFamilyListInterface, RefreshFamilyListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dBtnJoinFamily)
    DarkenedButton dBtnJoinFamily;
    @BindView(R.id.dBtnNewAccount)
    DarkenedButton dBtnNewAccount;
    @BindView(R.id.tvFamilyTitle)
    TextView tvFamilyTitle;
    @BindView(R.id.tvMembersCount)
    TextView tvMembersCount;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.ivSelectPhoto)
    CircleImageView ivSelectPhoto;
    @BindView(R.id.linearLayoutFamily)
    LinearLayout linearLayoutFamily;
    @BindView(R.id.linearLayoutNoFamily)
    LinearLayout linearLayoutNoFamily;
    @BindView(R.id.ivSettingAccount)
    ImageView ivSettingAccount;
    private Toaster toaster;
    private CustomProgressDialog dialog;
    private GlobalPreferences globalPreferences;
    /**
     * The signed-in user, read from stored preferences in init. Its id picks out the user's own
     * row in the adapter, and its user name is compared with the admin's.
     */
    private MeModel me;
    private FamilyListPresenter familyListPresenter;
    private AccountRecyclerAdapter adapter;
    /**
     * The family admin from the latest list, or null before any family with an admin has loaded.
     */
    private MeModel admin;

    /**
     * Copy of the last reply, passed as JSON to the settings screen.
     */
    private List<ResultModel> family = new ArrayList<>();

    public FamilyAccountFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family_account, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Runs after the views are bound, because it configures recyclerView and the click targets. me
     * must be read before the adapter is built, since the adapter takes its id.
     */
    private void init() {
        dialog = new CustomProgressDialog(getContext());
        toaster = new Toaster(getContext());
        globalPreferences = new GlobalPreferences(getContext());
        me = GlobalPreferences.fromJsonMe(globalPreferences.getMe());
        familyListPresenter = new FamilyListPresenter(getContext(), this);
        adapter = new AccountRecyclerAdapter(getContext(), this, globalPreferences.getAuthToken(), me.getId());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        ivSettingAccount.setOnClickListener(this);
        dBtnNewAccount.setOnClickListener(this);
        dBtnJoinFamily.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from the settings,
        // new-account or join screens.
        Util.showDialog(dialog, getActivity());
        familyListPresenter.getFamily(globalPreferences.getAuthToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSettingAccount:
                // Settings open only when a family has loaded and the current user's name matches
                // the admin's; otherwise the tap does nothing.
                if (family.size() > 0 && admin != null && admin.getUserName().equals(me.getUserName()))
                    startActivity(new Intent(getContext(), SettingAccountActivity.class)
                            .putExtra("family", GlobalPreferences.toJson(family)));
                break;
            case R.id.dBtnNewAccount:
                startActivity(new Intent(getContext(), NewFamilyAccountActivity.class));
                break;
            case R.id.dBtnJoinFamily:
                startActivity(new Intent(getContext(), JoinFamilyActivity.class));
                break;
        }
    }

    @Override
    public void error(String msg) {
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(msg);
    }

    @Override
    public void error(int msg) {
        Util.dismissDialog(dialog, getActivity());
        toaster.makeToast(getString(msg));
    }

    @Override
    public void failure(Throwable throwable) {
        Util.dismissDialog(dialog, getActivity());
        Util.handleException(getContext(), throwable);
    }

    @Override
    public void success(List<ResultModel> resultModels) {
        Util.dismissDialog(dialog, getActivity());
        // An empty list switches to the no-family panel. Otherwise only the first family is shown;
        // for example, a reply with two families shows the title, code and members of the first.
        if (resultModels.size() > 0) {
            linearLayoutFamily.setVisibility(View.VISIBLE);
            linearLayoutNoFamily.setVisibility(View.GONE);
            tvFamilyTitle.setText(resultModels.get(0).getTitle());
            Log.e("family title", resultModels.get(0).getTitle());
            tvCode.setText(resultModels.get(0).getCode());
            // admin is the first member flagged as family admin. If no member is flagged, admin
            // keeps its value from an earlier load, or stays null.
            for (MeModel meModel : resultModels.get(0).getMembers()) {
                if (meModel.isFamilyAdmin()) {
                    admin = meModel;
                    Log.e("is admin", meModel.getPhoneNumber());
                    break;
                }
            }
            family.clear();
            family.addAll(resultModels);
            // The icon is only hidden here for non-admins, and the check in onClick still guards
            // the tap.
            if (admin == null || !admin.getUserName().equals(me.getUserName()))
                ivSettingAccount.setVisibility(View.GONE);
            adapter.addData(resultModels.get(0).getMembers());
            adapter.setFamilyCode(resultModels.get(0).getCode());
            // For a family of 3 members this shows "3 " followed by the tv_member_account string.
            tvMembersCount.setText(resultModels.get(0).getMembers().size() + " " + getString(R.string.tv_member_account));
        } else {
            linearLayoutFamily.setVisibility(View.GONE);
            linearLayoutNoFamily.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same reload as onResume; the adapter calls it after the user leaves the family.
     */
    @Override
    public void refreshFamily() {
        Util.showDialog(dialog, getActivity());
        familyListPresenter.getFamily(globalPreferences.getAuthToken());
    }
}
