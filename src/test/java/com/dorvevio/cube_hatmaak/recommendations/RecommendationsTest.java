/*
 * Checks the home screen's recommendations tab and its add-recommendation form against the
 * backend. Before each test, family() creates a user with a family and signs that user in, so the
 * app acts as a family member. The first test posts one recommendation through the API, then
 * checks the category card's count, the list for that category, and the empty message of another
 * category. The second test fakes a GPS fix and steps through the form's required-field errors. It
 * then picks the location and reads the saved coordinates back through the API.
 */
package com.dorvevio.cube_hatmaak.recommendations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.dorvevio.cube_hatmaak.AppTest;
import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.home.HomeActivity;
import com.dorvevio.cube_hatmaak.home.recommendations.add.AddRecommendationFragment;
import com.dorvevio.cube_hatmaak.home.recommendations.list.RecommendationsListFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** The recommendations tab and adding a recommendation with its location. */
public class RecommendationsTest extends AppTest {

    /**
     * Set by family() before each test and used for the API calls that seed or read data as the
     * signed-in user.
     */
    private String token;

    @Before
    public void family() throws IOException {
        token = newUser("Rana", newNumber());
        // The code is "R" plus a fresh number, so it differs between tests; the recommendation
        // calls below run as a member of this family.
        newFamily(token, "Rana's", "R" + newNumber());
        signIn(token);
    }

    @Test
    public void theTabCountsRecommendationsAndListsACategorys() throws IOException {
        // Every field is sent as a string, category "1" included; this one recommendation is what
        // the first category card should count.
        JsonObject market = json("merchant_name", "Fresh Market", "description", "Good greens", "longitude", "31.2", "latitude", "30.0", "category", "1");
        api("POST", "order/recommendation/", token, market);
        HomeActivity home = launch(HomeActivity.class);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        View tab = home.findViewById(R.id.recommendationLayout);
        waitFor(() -> rows(tab, R.id.recyclerView) == 4);
        // Row 0 is the category the recommendation was posted to, so its count reads "1 " followed
        // by the plural label.
        assertEquals("1 " + home.getString(R.string.recommendations), text(row(tab, R.id.recyclerView, 0), R.id.tvCategoryCount));
        tap(row(tab, R.id.recyclerView, 0), R.id.cvCategory);
        View list = screen(home, R.id.recommendationLayout, RecommendationsListFragment.class);
        waitFor(() -> rows(list, R.id.recyclerView) == 1);
        assertEquals("Fresh Market", text(row(list, R.id.recyclerView, 0), R.id.tvMerchant));
        assertEquals("Good greens", text(row(list, R.id.recyclerView, 0), R.id.tvDescription));

        // Back returns from the list to the category grid. Row 1 is a category with no
        // recommendation, so its list shows tvMessage instead of rows.
        home.onBackPressed();
        tap(row(tab, R.id.recyclerView, 1), R.id.cvCategory);
        View empty = screen(home, R.id.recommendationLayout, RecommendationsListFragment.class);
        waitFor(() -> empty.findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRecommendationIsSentWithTheDevicesLocationAndAddress() throws IOException {
        // The permission and a recent GPS fix are set before launch, so the form can read a
        // location without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.05);
        here.setLongitude(31.24);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);

        HomeActivity home = launch(HomeActivity.class);
        View categories = home.findViewById(R.id.categoriesLayout);
        waitFor(() -> rows(categories, R.id.recyclerView) == 4);
        tap(row(categories, R.id.recyclerView, 0), R.id.cvCategory);
        // After the first category is tapped, the fragment in categoriesLayout carries the add
        // button; the form is then used only once its spinner holds the four categories.
        tap(home.getSupportFragmentManager().findFragmentById(R.id.categoriesLayout).getView(), R.id.fBtnAddRecommendation);
        View form = screen(home, R.id.categoriesLayout, AddRecommendationFragment.class);
        waitFor(() -> ((Spinner) form.findViewById(R.id.acSpinnerCategory)).getCount() == 4);

        // Each tap of the add button stops at the first missing input, in this order: description,
        // merchant, then the location, which is reported by toast.
        tap(form, R.id.mAddRecommendationButton);
        assertEquals(home.getString(R.string.error_field_required), ((EditText) form.findViewById(R.id.etDescription)).getError());
        type(form, R.id.etDescription, "Cheap and fresh");
        tap(form, R.id.mAddRecommendationButton);
        assertEquals(home.getString(R.string.error_field_required), ((EditText) form.findViewById(R.id.etMerchant)).getError());
        type(form, R.id.etMerchant, "Tahrir Greens");
        tap(form, R.id.mAddRecommendationButton);
        assertEquals(home.getString(R.string.error_choose_merchant_location), lastToast());

        tap(form, R.id.dIBLocation);
        // The address shown is the one the geocoding lookup gives for the fix; Backend's table
        // puts Tahrir Square at about (30.0444, 31.2357), roughly 0.007 degrees away.
        waitFor(() -> text(form, R.id.tvAddress).equals("Tahrir Square, Cairo, Egypt"));
        tap(form, R.id.mAddRecommendationButton);
        View list = screen(home, R.id.categoriesLayout, RecommendationsListFragment.class);
        waitFor(() -> rows(list, R.id.recyclerView) == 1);
        assertEquals("Tahrir Greens", text(row(list, R.id.recyclerView, 0), R.id.tvMerchant));
        // The stored coordinates must equal the simulated fix exactly (delta 0), not the geocoded
        // place's coordinates, so the form sent the device position itself.
        JsonObject sent = api("GET", "order/recommendation/?category=1", token, null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(30.05, sent.get("latitude").getAsDouble(), 0);
        assertEquals(31.24, sent.get("longitude").getAsDouble(), 0);
    }
}
