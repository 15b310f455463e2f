/*
 * Shows the logo with a short scale animation, then after a pause sends the user to home, family
 * welcome or login, based on the stored login and family flags. For a logged-in user it first asks
 * the presenter for the family list with the saved auth token. Each of the presenter's three
 * outcomes (success, error, failure) then starts the animation. On success with a non-empty list,
 * the family flag is stored before the navigation step reads it. Mobile ads setup is started
 * alongside, and nothing waits for it to finish.
 */
package com.dorvevio.cube_hatmaak;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.auth.login.LoginActivity;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.family_creation.WelcomeActivity;
import com.dorvevio.cube_hatmaak.home.HomeActivity;
import com.dorvevio.cube_hatmaak.home.family_account.FamilyListPresenter;
import com.dorvevio.cube_hatmaak.home.family_account.IFamilyListInterface;
import com.dorvevio.cube_hatmaak.home.family_account.ResultModel;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

public class SplashActivity extends ParentActivity implements IFamilyListInterface {

    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    /**
     * Created in init with this activity as its context, and it reports back through this
     * activity's success, error or failure.
     */
    private FamilyListPresenter familyListPresenter;

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);
        familyListPresenter = new FamilyListPresenter(this);
        // Logged-in users fetch their families first; the animation, and so navigation, starts
        // from success(), or from error() or failure() with the stored family status.
        if (globalPreferences.getLoginStatus()){
            familyListPresenter.getFamily(globalPreferences.getAuthToken());
        }else {
            startAnimations();
        }



        // Runs in both branches above, and the listener is empty, so the splash never waits on the
        // ads setup.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

    }

    private void startAnimations() {
        iv_logo.setVisibility(View.VISIBLE);

        // Scales 1 → 0.5 → 1 over 1000 ms; the handler below is posted only when this stops, so
        // the route is chosen about 3000 ms after startAnimations is called.
        ViewAnimator
                .animate(iv_logo)
                .scale(1,0.5f,1)
                .duration(1000).start()
                .onStop(() -> {
                    new Handler().postDelayed(() -> {
                        // A 401 answer has already replaced this screen with login.
                        if (isDestroyed()) return;
                        Intent intent;
                        // Flags are read at this moment, so a family status stored by success() is
                        // already seen. Logged in with a family goes to HomeActivity, logged in
                        // without one goes to WelcomeActivity, and logged out goes to
                        // LoginActivity.
                        if (globalPreferences.getLoginStatus()){
                            if (globalPreferences.getFamilyStatus())
                                intent = new Intent(this, HomeActivity.class);
                            else
                                intent = new Intent(this, WelcomeActivity.class);
                        }else
                            intent = new Intent(this, LoginActivity.class);

                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // Removes the splash, so pressing back on the next screen does not return
                        // here.
                        finish();
                        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
                    },2000);
                });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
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
    public void success(List<ResultModel> familyList) {
        // An empty list leaves the stored flag as it was rather than setting it false, so a value
        // stored as true earlier still leads to home.
        if (familyList.size() > 0)
            globalPreferences.storeFamilyStatus(true);

        startAnimations();
    }

    @Override
    public void error(String message) {
        // The parent's error handling runs before navigation is scheduled.
        super.error(message);
        startAnimations();
    }

    @Override
    public void failure(Throwable t) {
        super.failure(t);
        startAnimations();
    }
}
