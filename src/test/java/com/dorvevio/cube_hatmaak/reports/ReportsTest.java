/*
 * Checks the reports tab's three views of checked-out orders: by period, by category, and for one
 * category. The test seeds three checked-out orders through the API (two in category 1 and one in
 * category 3), then signs in and opens the tab. It checks the totals of each view, switching views
 * by tapping the titles in R.id.recyclerView. Next it moves the from date past today and expects
 * everything to drop to zero. Finally it checks that a fresh launch starts from today's date
 * again.
 */
package com.dorvevio.cube_hatmaak.reports;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.dorvevio.cube_hatmaak.AppTest;
import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.home.HomeActivity;
import com.dorvevio.cube_hatmaak.home.reports.ReportHomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Calendar;

/** Reports of checked-out orders by period, by category, for one category. */
public class ReportsTest extends AppTest {

    /**
     * Creates a product, orders count units of it for member me, finds that open order, and
     * patches it done at the given unit price; report prices are count times price.
     */
    private static void checkedOut(String token, int me, String name, int category, String count, String price) throws IOException {
        int product = api("POST", "order/product/", token, json("name", name, "unit", "1", "price", "1", "category", String.valueOf(category)))
                .getAsJsonObject().get("id").getAsInt();
        api("POST", "order/order/", token, json("family_product", String.valueOf(product), "family_member", String.valueOf(me), "order_count", count));
        // Only one order of the category is open at this point, because each earlier call closed
        // its own order, so element 0 is the order just made.
        int order = api("GET", "order/fullorders/?category=" + category + "&is_done=false", token, null).getAsJsonArray()
                .get(0).getAsJsonObject().get("id").getAsInt();
        api("PATCH", "order/Done/" + order + "/", token, json("order_count", count, "price", price, "is_done", "true"));
    }

    /**
     * Page 2 of the pager is the reports tab; its period list appears only once the fragment is
     * laid out, so the view is fetched after that wait.
     */
    private static View reportsTab(HomeActivity home) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2);
        waitFor(() -> home.findViewById(R.id.periodRecyclerView) != null);
        return fragment(home, ReportHomeFragment.class);
    }

    @Test
    public void reportsSumTheCheckedOutOrdersOfTheChosenDates() throws IOException {
        String token = newUser("Rana", newNumber());
        newFamily(token, "Rana's", "P" + newNumber());
        // The caller's own user id, which checkedOut needs as family_member when ordering.
        int me = api("GET", "auth/users/me/", token, null).getAsJsonObject().get("id").getAsInt();
        checkedOut(token, me, "Tomato", 1, "2", "10");
        checkedOut(token, me, "Cucumber", 1, "1.5", "4");
        checkedOut(token, me, "Milk", 3, "3", "20");
        signIn(token);

        HomeActivity home = launch(HomeActivity.class);
        View tab = reportsTab(home);
        waitFor(() -> rows(tab, R.id.periodRecyclerView) == 3);
        // 86 = 2×10 (Tomato) + 1.5×4 (Cucumber) + 3×20 (Milk), from three checked-out orders; row
        // 0 is Tomato with 2×10 = 20.
        assertEquals("86 EGP", text(tab, R.id.tvTotalPrice));
        assertEquals("3", text(tab, R.id.tvOrderCount));
        assertEquals("2 kg Tomato", text(row(tab, R.id.periodRecyclerView, 0), R.id.tvUnitsAmount));
        assertEquals("20 EGP", text(row(tab, R.id.periodRecyclerView, 0), R.id.tvPrice));

        // Title 1 groups by category: Vegetables (Tomato 20 + Cucumber 6 = 26, two orders) and
        // Dairy (Milk), so two rows.
        tap(row(tab, R.id.recyclerView, 1), R.id.tvTitle);
        waitFor(() -> rows(tab, R.id.allCategoriesRecyclerView) == 2);
        View vegetables = row(tab, R.id.allCategoriesRecyclerView, 0);
        assertEquals("Vegetables", text(vegetables, R.id.tvName));
        assertEquals("2 " + home.getString(R.string.text_orders), text(vegetables, R.id.tvOrderCount));
        assertEquals("26 EGP", text(vegetables, R.id.tvTotalPrice));

        // The single-category view is opened only once the category spinner has its adapter; it
        // then lists the first category's two products, 26 EGP in all.
        waitFor(() -> ((Spinner) tab.findViewById(R.id.acSpinnerCategory)).getAdapter() != null);
        tap(row(tab, R.id.recyclerView, 2), R.id.tvTitle);
        waitFor(() -> rows(tab, R.id.categoryReportRecyclerView) == 2);
        assertEquals("26 EGP", text(tab, R.id.tvCategoryTotalPrice));
        assertEquals("Cucumber", text(row(tab, R.id.categoryReportRecyclerView, 1), R.id.tvName));

        // With the period view back, moving the from date to tomorrow leaves every order, all
        // checked out today, before the range, so View yields zero orders and 0 EGP.
        tap(row(tab, R.id.recyclerView, 0), R.id.tvTitle);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tap(tab, R.id.linearFromDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        tap(picker.getWindow().getDecorView(), android.R.id.button1);
        assertEquals(String.valueOf(tomorrow.get(Calendar.DAY_OF_MONTH)), text(tab, R.id.tvFromDay));
        tap(tab, R.id.dBtnView);
        waitFor(() -> text(tab, R.id.tvOrderCount).equals("0"));
        assertEquals("0 EGP", text(tab, R.id.tvTotalPrice));

        // The to-date picker is confirmed unchanged; a new HomeActivity then shows today as the
        // from date, so the chosen date is not kept across launches.
        tap(tab, R.id.linearToDate);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
        View again = reportsTab(launch(HomeActivity.class));
        waitFor(() -> rows(again, R.id.periodRecyclerView) == 3);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), text(again, R.id.tvFromDay));
    }
}
