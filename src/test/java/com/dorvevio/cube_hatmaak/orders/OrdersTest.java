/*
 * Tests the order flow on the home screen's first tab: the category list and its counts, each
 * category's cart, and the item dialog's quantity and price editing. It also covers adding and
 * deleting products and checking out ticked orders. Before each test a new user makes a family,
 * reads its own user id, creates a Tomato product in category 1, orders 2 of it and signs in. So
 * every cart opened at position 0 starts with that one order. The private helpers create products
 * and orders for this user and read a category's open or done orders from the backend, which the
 * tests compare with the screens.
 */
package com.dorvevio.cube_hatmaak.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;


import com.dorvevio.cube_hatmaak.AppTest;
import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.home.HomeActivity;
import com.dorvevio.cube_hatmaak.home.orders.CategoryCartFragment;
import com.dorvevio.cube_hatmaak.home.orders.CheckoutFragment;
import com.dorvevio.cube_hatmaak.home.orders.ItemDetailsDialog;
import com.dorvevio.cube_hatmaak.home.orders.add_order.AddOrderFragment;
import com.dorvevio.cube_hatmaak.home.orders.add_product.AddItemDialog;
import com.dorvevio.cube_hatmaak.home.orders.add_product.ProductModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Home tabs, categories, cart, add order and product, edit, delete, checkout. */
public class OrdersTest extends AppTest {

    /**
     * Auth token of the user made before each test, used for every API call here.
     */
    private String token;
    /**
     * Family code, kept so a test can add or remove members.
     */
    private String code;
    /**
     * Backend id of the user, sent as family_member on each order.
     */
    private int me;

    @Before
    public void familyWithATomatoOrder() throws IOException {
        token = newUser("Rana", newNumber());
        code = "O" + newNumber();
        newFamily(token, "Rana's", code);
        me = api("GET", "auth/users/me/", token, null).getAsJsonObject().get("id").getAsInt();
        int tomato = product("Tomato", 1);
        order(tomato, "2");
        signIn(token);
    }

    /**
     * Every product gets unit "1" and price 10, so totals in the tests follow from counts unless a
     * price is changed.
     */
    private int product(String name, int category) throws IOException {
        JsonObject product = json("name", name, "unit", "1", "price", "10", "category", String.valueOf(category));
        return api("POST", "order/product/", token, product).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Orders the product for this user; like every value in the json body, the count is sent as a
     * string.
     */
    private void order(int product, String count) throws IOException {
        api("POST", "order/order/", token, json("family_product", String.valueOf(product), "family_member", String.valueOf(me), "order_count", count));
    }

    /**
     * Lists the family's orders in a category: open ones when done is false, completed ones when
     * it is true.
     */
    private JsonArray cart(int category, boolean done) throws IOException {
        return api("GET", "order/fullorders/?category=" + category + "&is_done=" + done, token, null).getAsJsonArray();
    }

    /** Opens home and taps a category of the first tab; answers the cart screen's view. */
    private static View openCart(HomeActivity home, int position) {
        // Waits for the four categories, taps one, and returns the cart fragment shown in the
        // categories layout. Position 0 is category 1, Vegetables, which holds the Tomato order.
        View categories = (View) home.findViewById(R.id.categoriesLayout);
        waitFor(() -> rows(categories, R.id.recyclerView) == 4);
        tap(row(categories, R.id.recyclerView, position), R.id.cvCategory);
        return screen(home, R.id.categoriesLayout, CategoryCartFragment.class);
    }

    @Test
    public void homeHasFiveTabsAndOnlyTheSelectedOneIsActive() {
        HomeActivity home = launch(HomeActivity.class);
        TabLayout tabs = home.findViewById(R.id.sliding_tabs);
        assertEquals(5, tabs.getTabCount());
        // The selected tab uses the active icon and the others the plain one; selecting tab 2
        // swaps both icons.
        assertEquals(R.drawable.ordersactive, shadowOf(tabs.getTabAt(0).getIcon()).getCreatedFromResId());
        assertEquals(R.drawable.reports, shadowOf(tabs.getTabAt(2).getIcon()).getCreatedFromResId());
        tabs.getTabAt(2).select();
        assertEquals(R.drawable.orders, shadowOf(tabs.getTabAt(0).getIcon()).getCreatedFromResId());
        assertEquals(R.drawable.reportsactive, shadowOf(tabs.getTabAt(2).getIcon()).getCreatedFromResId());
    }

    @Test
    public void categoriesCountOpenOrdersAndOpenTheirCart() {
        HomeActivity home = launch(HomeActivity.class);
        View categories = (View) home.findViewById(R.id.categoriesLayout);
        waitFor(() -> rows(categories, R.id.recyclerView) == 4);
        // Only the first category holds the Tomato order, so it counts 1 and the second counts 0.
        assertEquals("1 " + home.getString(R.string.orders), text(row(categories, R.id.recyclerView, 0), R.id.tvCategoryCount));
        assertEquals("0 " + home.getString(R.string.orders), text(row(categories, R.id.recyclerView, 1), R.id.tvCategoryCount));

        View cart = openCart(home, 0);
        assertEquals("Vegetables", text(cart, R.id.tvTitle));
        waitFor(() -> rows(cart, R.id.recyclerView) == 1);
        View order = row(cart, R.id.recyclerView, 0);
        // Count 2 with unit "1" reads as 2 kg Tomato, and the date is today's in dd-MM-yyyy.
        assertEquals("2 kg Tomato", text(order, R.id.tvOrder));
        assertEquals("Rana", text(order, R.id.tvMemberName));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()), text(order, R.id.tvDate));
    }

    @Test
    public void anOrderIsDeletedAfterTheUserAgrees() throws IOException {
        View cart = openCart(launch(HomeActivity.class), 0);
        waitFor(() -> rows(cart, R.id.recyclerView) == 1);
        // Deleting asks first and names the order in the dialog; agreeing removes it from the list
        // and from the backend.
        tap(row(cart, R.id.recyclerView, 0), R.id.dIbDelete);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(text(ask.getWindow().getDecorView(), R.id.tvDialogMsg).contains("2 kg Tomato"));
        tap(ask.getWindow().getDecorView(), R.id.dBtnAgree);
        waitFor(() -> rows(cart, R.id.recyclerView) == 0);
        assertEquals(0, cart(1, false).size());
    }

    @Test
    public void theItemDialogEditsQuantityAndPriceWithItsTotal() throws IOException {
        View cart = openCart(launch(HomeActivity.class), 0);
        waitFor(() -> rows(cart, R.id.recyclerView) == 1);
        row(cart, R.id.recyclerView, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ItemDetailsDialog);
        View root = dialog.getWindow().getDecorView();
        // The dialog opens with the order's count 2 and price 10, so the total is 2 × 10 = 20 EGP.
        assertEquals("2", text(root, R.id.etQuantity));
        assertEquals("10", text(root, R.id.etPrice));
        assertEquals("20 EGP", text(root, R.id.etTotal));

        // Plus adds 0.25 to the quantity and minus takes 0.5 from the price: 2.25 × 9.5 = 21.375
        // EGP.
        tap(root, R.id.ivPlusQuantity);
        tap(root, R.id.ivMinusPrice);
        assertEquals("2.25", text(root, R.id.etQuantity));
        assertEquals("9.5", text(root, R.id.etPrice));
        assertEquals("21.375 EGP", text(root, R.id.etTotal));

        // A price of only "." counts as zero, giving a total of 0 instead of an error.
        type(root, R.id.etPrice, ".");
        assertEquals("0 EGP", text(root, R.id.etTotal));
        type(root, R.id.etPrice, "9.5");
        // A zero quantity is refused on continue with a toast.
        type(root, R.id.etQuantity, "0");
        tap(root, R.id.dBtnContinue);
        assertEquals(dialog.getContext().getString(R.string.error_quantity_empty), lastToast());

        // 3 × 9.5 = 28.5 EGP. Continuing closes the dialog and saves the new count and price on
        // the order.
        type(root, R.id.etQuantity, "3");
        assertEquals("28.5 EGP", text(root, R.id.etTotal));
        tap(root, R.id.dBtnContinue);
        waitFor(() -> !dialog.isShowing());
        JsonObject order = cart(1, false).get(0).getAsJsonObject();
        assertEquals(3.0, order.get("order_count").getAsDouble(), 0);
        assertEquals(9.5, order.get("price").getAsDouble(), 0);
    }

    @Test
    public void aNewProductIsOrderedWithinTheQuantityBounds() throws IOException {
        HomeActivity home = launch(HomeActivity.class);
        View cart = openCart(home, 1);
        // Category position 1 has no orders, so the cart shows its empty message.
        waitFor(() -> cart.findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE);
        tap(cart, R.id.fBtnAddOrder);
        View addOrder = screen(home, R.id.categoriesLayout, AddOrderFragment.class);
        // Waits until the latest dialog has closed before using the add order screen.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Ordering before a product is chosen gives the choose-product error.
        tap(addOrder, R.id.mAddOrderButton);
        assertEquals(home.getString(R.string.error_choose_product), lastToast());

        tap(addOrder, R.id.mAddButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddItemDialog);
        View product = dialog.getWindow().getDecorView();
        // Waits for the units spinner to get its adapter before saving.
        waitFor(() -> ((Spinner) product.findViewById(R.id.acSpinnerUnits)).getAdapter() != null);
        // The name is required. A price of only "." is still accepted, and the new product becomes
        // the only, selected item in the products spinner.
        tap(product, R.id.dBtnSave);
        assertEquals(home.getString(R.string.error_field_required), ((EditText) product.findViewById(R.id.etProductName)).getError());
        type(product, R.id.etProductName, "Apple");
        type(product, R.id.etPrice, ".");
        tap(product, R.id.dBtnSave);
        Spinner products = addOrder.findViewById(R.id.acSpinnerItems);
        waitFor(() -> products.getCount() == 1);
        assertEquals("Apple", ((ProductModel) products.getSelectedItem()).getName());

        // One minus tap leaves the quantity at 0.25. After typing 9.75, the first plus gives 10
        // and the second keeps it at 10, so 10 is the upper bound.
        tap(addOrder, R.id.ivMinusQuantity);
        assertEquals("0.25", text(addOrder, R.id.etQuantity));
        type(addOrder, R.id.etQuantity, ".");
        type(addOrder, R.id.etQuantity, "9.75");
        tap(addOrder, R.id.ivPlusQuantity);
        tap(addOrder, R.id.ivPlusQuantity);
        assertEquals("10", text(addOrder, R.id.etQuantity));
        tap(addOrder, R.id.mAddOrderButton);
        // After the success toast the app returns to the cart, which now lists 10 kg Apple.
        waitFor(() -> home.getString(R.string.succes_order_added).equals(lastToast()));

        View back = screen(home, R.id.categoriesLayout, CategoryCartFragment.class);
        waitFor(() -> rows(back, R.id.recyclerView) == 1);
        assertEquals("10 kg Apple", text(row(back, R.id.recyclerView, 0), R.id.tvOrder));
    }

    @Test
    public void aProductIsDeletedAfterTheUserAgrees() throws IOException {
        HomeActivity home = launch(HomeActivity.class);
        tap(openCart(home, 0), R.id.fBtnAddOrder);
        View addOrder = screen(home, R.id.categoriesLayout, AddOrderFragment.class);
        Spinner products = addOrder.findViewById(R.id.acSpinnerItems);
        // Category 1 holds only Tomato at this point.
        waitFor(() -> products.getCount() == 1);
        tap(addOrder, R.id.mDeleteButton);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(ask, R.id.tvDialogMsg).contains("Tomato"));
        // Agreeing removes the product from the spinner and the backend, and its open order goes
        // too.
        tap(ask, R.id.dBtnAgree);
        waitFor(() -> products.getCount() == 0);
        assertEquals(0, api("GET", "order/product/?category=1", token, null).getAsJsonArray().size());
        assertEquals(0, cart(1, false).size());
    }

    @Test
    public void checkoutMarksTheTickedOrdersDoneWithTheirOwnCountAndPrice() throws IOException {
        int cucumber = product("Cucumber", 1);
        order(cucumber, "3");
        // Index 1 is the cucumber order after the Tomato one. Its price is patched to 5, so the
        // two orders differ in both count and price.
        int cucumberOrder = cart(1, false).get(1).getAsJsonObject().get("id").getAsInt();
        api("PATCH", "order/Done/" + cucumberOrder + "/", token, json("order_count", "3", "price", "5", "is_done", "false"));
        HomeActivity home = launch(HomeActivity.class);
        View cart = openCart(home, 0);
        waitFor(() -> rows(cart, R.id.recyclerView) == 2);
        // Continue with nothing ticked gives the choose-orders error.
        tap(cart, R.id.dBtnContinue);
        assertEquals(home.getString(R.string.error_choose_orders), lastToast());

        ((CheckBox) row(cart, R.id.recyclerView, 0).findViewById(R.id.mCBoxSelect)).setChecked(true);
        ((CheckBox) row(cart, R.id.recyclerView, 1).findViewById(R.id.mCBoxSelect)).setChecked(true);
        tap(cart, R.id.dBtnContinue);
        View checkout = screen(home, R.id.categoriesLayout, CheckoutFragment.class);
        // Both ticked orders reach checkout: 2 × 10 + 3 × 5 = 35, shown as 35.0 EGP, while row 0
        // shows 20 EGP.
        assertEquals(2, rows(checkout, R.id.recyclerView));
        assertEquals("35.0 EGP", text(checkout, R.id.tvTotalPrice));
        assertEquals("20 EGP", text(row(checkout, R.id.recyclerView, 0), R.id.tvPrice));

        // The done message appears after checkout. Each order is stored as done with its own count
        // and price, and no open order is left.
        tap(checkout, R.id.mCheckoutButton);
        waitFor(() -> checkout.findViewById(R.id.tvMsg).getVisibility() == View.VISIBLE);
        waitFor(() -> cart(1, true).size() == 2);
        JsonArray done = cart(1, true);
        assertEquals(2.0, done.get(0).getAsJsonObject().get("order_count").getAsDouble(), 0);
        assertEquals(10.0, done.get(0).getAsJsonObject().get("price").getAsDouble(), 0);
        assertEquals(3.0, done.get(1).getAsJsonObject().get("order_count").getAsDouble(), 0);
        assertEquals(5.0, done.get(1).getAsJsonObject().get("price").getAsDouble(), 0);
        assertEquals(0, cart(1, false).size());
    }

    @Test
    public void ticksStayWithTheirOrdersWhileTheCartScrolls() throws IOException {
        // Eight Pepper orders follow the Tomato one, giving nine rows with Tomato first.
        for (int i = 0; i < 8; i++) order(product("Pepper" + i, 1), "1");
        HomeActivity home = launch(HomeActivity.class);
        View cart = openCart(home, 0);
        waitFor(() -> rows(cart, R.id.recyclerView) == 9);
        ((CheckBox) row(cart, R.id.recyclerView, 0).findViewById(R.id.mCBoxSelect)).setChecked(true);
        // Ten steps of 50 check every row on screen, so a recycled row that kept another row's
        // tick would fail. Only the Tomato row may be ticked.
        for (int step = 0; step < 10; step++) {
            scroll(cart, R.id.recyclerView, 50);
            for (View order : shown(cart, R.id.recyclerView))
                assertEquals(text(order, R.id.tvOrder).endsWith("Tomato"), ((CheckBox) order.findViewById(R.id.mCBoxSelect)).isChecked());
        }
        // Back at the top the tick is still set, and checkout takes only that one order.
        scroll(cart, R.id.recyclerView, -10000);
        assertTrue(((CheckBox) row(cart, R.id.recyclerView, 0).findViewById(R.id.mCBoxSelect)).isChecked());

        tap(cart, R.id.dBtnContinue);
        View checkout = screen(home, R.id.categoriesLayout, CheckoutFragment.class);
        assertEquals(1, rows(checkout, R.id.recyclerView));
    }

    @Test
    public void checkoutIsDoneOnlyWhenEveryOrderIsDone() throws IOException {
        order(product("Cucumber", 1), "3");
        HomeActivity home = launch(HomeActivity.class);
        View cart = openCart(home, 0);
        waitFor(() -> rows(cart, R.id.recyclerView) == 2);
        ((CheckBox) row(cart, R.id.recyclerView, 0).findViewById(R.id.mCBoxSelect)).setChecked(true);
        ((CheckBox) row(cart, R.id.recyclerView, 1).findViewById(R.id.mCBoxSelect)).setChecked(true);
        tap(cart, R.id.dBtnContinue);
        View checkout = screen(home, R.id.categoriesLayout, CheckoutFragment.class);
        // The second order is deleted on the backend after it reached checkout, so checking out
        // hits one missing order.
        api("DELETE", "order/delete/" + cart(1, false).get(1).getAsJsonObject().get("id").getAsInt() + "/", token, null);
        tap(checkout, R.id.mCheckoutButton);
        waitForReplies();
        // The backend's Not found. message is shown as a toast and the first order is still marked
        // done. The done message stays hidden and the checkout button stays visible.
        assertEquals("Not found.", lastToast());
        assertEquals(1, cart(1, true).size());
        assertEquals(View.GONE, checkout.findViewById(R.id.tvMsg).getVisibility());
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.mCheckoutButton).getVisibility());
    }

    @Test
    public void aFailedCheckoutCanBeTriedAgain() throws IOException {
        // A second member, Zein, signs in and checks out the order Rana made.
        String number = newNumber();
        String member = newUser("Zein", number);
        api("POST", "family/membership/addmember/", token, json("code", code, "phone_number", number));
        signIn(member);
        HomeActivity home = launch(HomeActivity.class);
        View cart = openCart(home, 0);
        waitFor(() -> rows(cart, R.id.recyclerView) == 1);
        ((CheckBox) row(cart, R.id.recyclerView, 0).findViewById(R.id.mCBoxSelect)).setChecked(true);
        tap(cart, R.id.dBtnContinue);
        View checkout = screen(home, R.id.categoriesLayout, CheckoutFragment.class);

        // Removing Zein from the family makes the checkout fail, so the done message stays hidden.
        api("POST", "family/membership/remove/", token, json("family", code, "phone_number", number));
        tap(checkout, R.id.mCheckoutButton);
        waitForReplies();
        assertEquals(View.GONE, checkout.findViewById(R.id.tvMsg).getVisibility());

        // Adding Zein back lets a second tap on the same checkout screen succeed and mark the
        // order done.
        api("POST", "family/membership/addmember/", token, json("code", code, "phone_number", number));
        tap(checkout, R.id.mCheckoutButton);
        waitFor(() -> checkout.findViewById(R.id.tvMsg).getVisibility() == View.VISIBLE);
        assertEquals(1, cart(1, true).size());
    }
}
