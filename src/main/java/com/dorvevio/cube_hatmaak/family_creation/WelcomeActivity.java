/*
 * Start screen for family creation that opens either the new family account screen or the join
 * family screen. init applies the Arabic language and registers this activity as the click
 * listener for both bound buttons. onClick then chooses the destination by view id. The three
 * boolean overrides all return false.
 */
package com.dorvevio.cube_hatmaak.family_creation;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.family_creation.join_family.JoinFamilyActivity;
import com.dorvevio.cube_hatmaak.family_creation.new_account.NewFamilyAccountActivity;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;

public class WelcomeActivity extends ParentActivity {

    @BindView(R.id.dBtnNewAccount)
    DarkenedButton dBtnNewAccount;
    @BindView(R.id.dBtnJoinFamily)
    DarkenedButton dBtnJoinFamily;

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);

        // The button fields must already be bound when init runs, because they are dereferenced
        // here.
        dBtnNewAccount.setOnClickListener(this);
        dBtnJoinFamily.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_welcome;
    }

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
    public void onClick(View v) {
        // Clicks from any other view id match no case and do nothing.
        switch (v.getId()) {
            case R.id.dBtnJoinFamily:
                startActivity(new Intent(this, JoinFamilyActivity.class));
                break;
            case R.id.dBtnNewAccount:
                startActivity(new Intent(this, NewFamilyAccountActivity.class));
                break;
        }
    }
}
