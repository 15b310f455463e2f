/*
 * Hosts the app's five main screens in a swipeable pager with a tab strip linked to it. In init, a
 * ParentActivity hook, the pager adapter is filled with one fragment per tab, the strip is built
 * from the pager, and each tab gets an icon. Icons come from two parallel arrays indexed by tab
 * position. onTabSelected gives the chosen tab its active icon and resets every other tab to its
 * inactive icon, so exactly one tab looks selected at a time.
 */
package com.dorvevio.cube_hatmaak.home;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.base.ViewPagerAdapter;
import com.dorvevio.cube_hatmaak.home.categories.CategoriesFragment;
import com.dorvevio.cube_hatmaak.home.family_account.FamilyAccountFragment;
import com.dorvevio.cube_hatmaak.home.more.MoreFragment;
import com.dorvevio.cube_hatmaak.home.recommendations.RecommendationsCategoriesFragment;
import com.dorvevio.cube_hatmaak.home.reports.ReportHomeFragment;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;
import com.google.android.material.tabs.TabLayout;

public class HomeActivity extends ParentActivity implements TabLayout.BaseOnTabSelectedListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;

    private ViewPagerAdapter pagerAdapter;

    /**
     * Active icons, indexed by tab position: position i always gets tabIcons[i], so this order
     * must match the order in which init adds fragments.
     */
    private int[] tabIcons = {
            R.drawable.ordersactive,
            R.drawable.recomendsactive,
            R.drawable.reportsactive,
            R.drawable.familyaccountactive,
            R.drawable.moreactive
    };

    /**
     * Inactive icons at the same indices as tabIcons; both arrays need at least five entries
     * because the loops index positions 0 to 4.
     */
    private int[] tabIconsInactive = {
            R.drawable.orders,
            R.drawable.recomends,
            R.drawable.reports,
            R.drawable.familyaccount,
            R.drawable.more
    };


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
        return R.layout.activity_home;
    }

    @Override
    protected void init() {

        LanguageHelper.applyArabicLanguage(this);

        // The order of these addFragment calls fixes each page's tab position, and with it the
        // icon index each page uses.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new CategoriesFragment());
        pagerAdapter.addFragment(new RecommendationsCategoriesFragment());
        pagerAdapter.addFragment(new ReportHomeFragment());
        pagerAdapter.addFragment(new FamilyAccountFragment());
        pagerAdapter.addFragment(new MoreFragment());

        viewpager.setAdapter(pagerAdapter);
        // The stored "local" language code defaults to "en"; for "ar" the pager is mirrored around
        // its vertical axis so pages are laid out right to left.
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("local", "en").equals("ar")) {
            viewpager.setRotationY(180);
        }

        // setupWithViewPager builds the tabs from the adapter, so icons can only be set after this
        // call; the listener keeps icons in step with later selections.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.addOnTabSelectedListener(this);

        // Initial state: tab 0 shows its active icon and tabs 1 to 4 their inactive ones.
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        for (int i = 1; i <= 4; i++) {
            tabLayout.getTabAt(i).setIcon(tabIconsInactive[i]);
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean hideInputeType() {
        return false;
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Example: selecting position 2 sets tabIcons[2] on that tab, then the loop gives
        // positions 0, 1, 3 and 4 their inactive icons.
        tab.setIcon(tabIcons[tab.getPosition()]);

        for (int i = 0; i <= 4; i++) {

            if (i != tab.getPosition()) {
                tabLayout.getTabAt(i).setIcon(tabIconsInactive[i]);
            }
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
