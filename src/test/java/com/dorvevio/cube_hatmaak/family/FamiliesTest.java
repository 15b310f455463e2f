/*
 * Drives the family screens under Robolectric and checks each outcome both on screen and through
 * the backend's API. It covers the welcome choices, creating a family, searching for and adding
 * members, joining by code, approving or refusing requests, the home family tab, and the admin
 * settings screen. Tests create their own users and families through the base class helpers rather
 * than sharing fixtures. The private helpers read the signed-in user's first family, wait for and
 * check the next started screen, open the family tab, and build a ten-member family for the
 * scrolling tests.
 */
package com.dorvevio.cube_hatmaak.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvevio.cube_hatmaak.AppTest;
import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.family_creation.WelcomeActivity;
import com.dorvevio.cube_hatmaak.family_creation.add_member.AddMemberActivity;
import com.dorvevio.cube_hatmaak.family_creation.join_family.JoinFamilyActivity;
import com.dorvevio.cube_hatmaak.family_creation.new_account.NewFamilyAccountActivity;
import com.dorvevio.cube_hatmaak.home.HomeActivity;
import com.dorvevio.cube_hatmaak.home.categories.notifications_member.NotificationsMemberActivity;
import com.dorvevio.cube_hatmaak.home.family_account.setting_account.SettingAccountActivity;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Welcome, create, add members, join, approve, family tab, settings. */
public class FamiliesTest extends AppTest {

    /**
     * Reads the members of the first family that the family/ endpoint returns for this token. A
     * user with no family gets an empty results list, which is answered with an empty array
     * instead of an index error.
     */
    private static JsonArray members(String token) throws IOException {
        JsonArray results = api("GET", "family/", token, null).getAsJsonObject().getAsJsonArray("results");
        return results.size() == 0 ? new JsonArray() : results.get(0).getAsJsonObject().getAsJsonArray("members");
    }

    /**
     * An exact, case-sensitive match on first_name only. The first match ends the scan, and no
     * match answers false.
     */
    private static boolean hasMember(String token, String name) throws IOException {
        for (JsonElement member : members(token))
            if (member.getAsJsonObject().get("first_name").getAsString().equals(name)) return true;
        return false;
    }

    /**
     * Waits until the activity has asked to start another screen, then fails unless the next
     * started intent names the expected class. It hands the intent back so callers can check its
     * extras.
     */
    private static Intent started(Activity activity, Class<?> expected) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = nextStarted(activity);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void welcomeOffersCreateAndJoin() throws IOException {
        signIn(newUser("Rana", newNumber()));
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        tap(welcome.getWindow().getDecorView(), R.id.dBtnNewAccount);
        started(welcome, NewFamilyAccountActivity.class);
        tap(welcome.getWindow().getDecorView(), R.id.dBtnJoinFamily);
        started(welcome, JoinFamilyActivity.class);
    }

    @Test
    public void creatingAFamilyMakesTheUserItsAdminAndOpensAddMembers() throws IOException {
        String token = newUser("Rana", newNumber());
        signIn(token);
        NewFamilyAccountActivity screen = launch(NewFamilyAccountActivity.class);
        View root = screen.getWindow().getDecorView();
        type(root, R.id.etFamilyName, "Rana's family");
        tap(root, R.id.dBtnSave);
        // Saving with a name but no code keeps the user on the screen and puts the required-field
        // error on the code field.
        assertEquals(screen.getString(R.string.error_field_required), ((EditText) root.findViewById(R.id.etFamilyCode)).getError());

        String code = "R" + newNumber();
        type(root, R.id.etFamilyCode, code);
        tap(root, R.id.dBtnSave);
        // A successful save moves on to add members with the code and an is_new extra. It also
        // marks the family status in the app's preferences and, on the backend, makes the creator
        // the family's admin.
        Intent intent = started(screen, AddMemberActivity.class);
        assertEquals(code, intent.getStringExtra("code"));
        assertTrue(intent.hasExtra("is_new"));
        assertTrue(new GlobalPreferences(screen).getFamilyStatus());
        assertTrue(members(token).get(0).getAsJsonObject().get("is_family_admin").getAsBoolean());
    }

    @Test
    public void aSearchedUserIsAddedToTheFamily() throws IOException {
        String admin = newUser("Rana", newNumber());
        String code = "A" + newNumber();
        newFamily(admin, "Rana's", code);
        String name = "Karim" + newNumber();
        newUser(name, newNumber());
        signIn(admin);
        AddMemberActivity screen = Robolectric.buildActivity(AddMemberActivity.class,
                new Intent(context(), AddMemberActivity.class).putExtra("code", code).putExtra("is_new", true)).setup().get();
        View root = screen.getWindow().getDecorView();
        // A search with no matches answers with a toast rather than an empty list.
        type(root, R.id.etSearch, "nobody-has-this-name");
        tap(root, R.id.dIBSearch);
        waitFor(() -> lastToast() != null);
        assertEquals(screen.getString(R.string.error_no_user_found), lastToast());

        type(root, R.id.etSearch, name);
        tap(root, R.id.dIBSearch);
        // Searching the numbered name matches only the one user created for this test, so exactly
        // one row appears.
        waitFor(() -> rows(root, R.id.recyclerView) == 1);
        View found = row(root, R.id.recyclerView, 0);
        // Adding removes the row from the results, and the backend then lists the user among the
        // family's members.
        tap(found, R.id.dIbAdd);
        waitFor(() -> rows(root, R.id.recyclerView) == 0);
        assertTrue(hasMember(admin, name));
        // The same row's button is tapped again after the row has left the list. The test only
        // goes on afterwards, so this tap must not throw.
        tap(found, R.id.dIbAdd);

        tap(root, R.id.dBtnContinue);
        started(screen, HomeActivity.class);
    }

    @Test
    public void theAddedUserLeavesTheResultsWhileTheListScrolls() throws IOException {
        String admin = newUser("Rana", newNumber());
        String code = "L" + newNumber();
        newFamily(admin, "Rana's", code);
        String name = "Karim" + newNumber();
        // Eight users share the base name with suffixes -0 to -7, so one search returns all eight
        // rows, in that order.
        for (int i = 0; i < 8; i++) newUser(name + "-" + i, newNumber());
        signIn(admin);
        AddMemberActivity screen = Robolectric.buildActivity(AddMemberActivity.class,
                new Intent(context(), AddMemberActivity.class).putExtra("code", code)).setup().get();
        View root = screen.getWindow().getDecorView();
        type(root, R.id.etSearch, name);
        tap(root, R.id.dIBSearch);
        waitFor(() -> rows(root, R.id.recyclerView) == 8);
        // The add button's view is kept and clicked directly, so its drawable can be watched after
        // the click.
        ImageView add = row(root, R.id.recyclerView, 0).findViewById(R.id.dIbAdd);
        add.performClick();
        // The test waits for the tick icon before scrolling, then expects the added row gone. 8
        // rows become 7, and row i now shows the name ending in i + 1, so row 0 shows -1 and row 6
        // shows -7.
        waitFor(() -> shadowOf(add.getDrawable()).getCreatedFromResId() == R.drawable.tick);
        scroll(root, R.id.recyclerView, 10000);
        waitFor(() -> rows(root, R.id.recyclerView) == 7);
        assertTrue(hasMember(admin, name + "-0"));
        for (int i = 0; i < 7; i++)
            assertEquals(name + "-" + (i + 1), text(row(root, R.id.recyclerView, i), R.id.tvFamilyName));
    }

    @Test
    public void aUserFindsAFamilyByCodeAndAsksToJoin() throws IOException {
        String admin = newUser("Rana", newNumber());
        String code = "J" + newNumber();
        newFamily(admin, "Rana's", code);
        signIn(newUser("Samy", newNumber()));
        JoinFamilyActivity screen = launch(JoinFamilyActivity.class);
        View root = screen.getWindow().getDecorView();
        // An unknown code is reported by a toast whose text is compared literally, not through a
        // string resource.
        type(root, R.id.etFamilyCode, "no-such-code");
        tap(root, R.id.dIBSearch);
        waitFor(() -> lastToast() != null);
        assertEquals("No family has this code.", lastToast());

        type(root, R.id.etFamilyCode, code);
        tap(root, R.id.dIBSearch);
        waitFor(() -> rows(root, R.id.recyclerView) == 1);
        // Joining before picking a family from the results gives the choose-family error.
        tap(root, R.id.dBtnJoinFamily);
        assertEquals(screen.getString(R.string.error_choose_family), lastToast());

        View family = row(root, R.id.recyclerView, 0);
        assertEquals("Rana's", ((TextView) family.findViewById(R.id.tvFamilyName)).getText().toString());
        // Tapping the row's add button picks the family. Joining then asks for confirmation in a
        // dialog, and agreeing closes the screen.
        tap(family, R.id.dIbAdd);
        tap(root, R.id.dBtnJoinFamily);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), R.id.dBtnAgree);
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.success_joined_family), lastToast());
        // The request reaches the admin as the first entry of their notifications, titled
        // Membership Request.
        JsonObject request = api("GET", "notifications/", admin, null).getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("Membership Request", request.get("title").getAsString());
    }

    @Test
    public void theAdminApprovesOneRequestAndRefusesAnother() throws IOException {
        String admin = newUser("Rana", newNumber());
        String code = "N" + newNumber();
        newFamily(admin, "Rana's", code);
        String approved = "Samy" + newNumber(), refused = "Tamer" + newNumber();
        // The join request is made through the API rather than the screen, so this test covers
        // only the admin's side.
        api("POST", "family/membership/request/", newUser(approved, newNumber()), json("code", code));
        signIn(admin);
        NotificationsMemberActivity screen = launch(NotificationsMemberActivity.class);
        View root = screen.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.recyclerView) == 1);
        // Tapping a request row opens a dialog. Agree adds the requester to the family and cancel
        // does not; either way the row leaves the list.
        tap(row(root, R.id.recyclerView, 0), R.id.relativeId);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dBtnAgree);
        waitFor(() -> rows(root, R.id.recyclerView) == 0);
        assertTrue(hasMember(admin, approved));

        api("POST", "family/membership/request/", newUser(refused, newNumber()), json("code", code));
        // A new screen is launched so the list is loaded again, now holding the second request
        // made after the first screen loaded.
        NotificationsMemberActivity again = launch(NotificationsMemberActivity.class);
        View list = again.getWindow().getDecorView();
        waitFor(() -> rows(list, R.id.recyclerView) == 1);
        tap(row(list, R.id.recyclerView, 0), R.id.relativeId);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dBtnCancel);
        waitFor(() -> rows(list, R.id.recyclerView) == 0);
        assertFalse(hasMember(admin, refused));
        // Two members remain: the admin and the approved user.
        assertEquals(2, members(admin).size());
    }

    /**
     * Moves the home pager to the page at index 3 and runs the main looper so that page's views
     * are built. The parent of the family layout is taken as the tab's root. It returns once
     * either the family layout or the no-family layout is visible, so callers can check which one
     * the data produced.
     */
    private static View familyTab(HomeActivity home) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = (View) home.findViewById(R.id.linearLayoutFamily).getParent();
        waitFor(() -> tab.findViewById(R.id.linearLayoutFamily).getVisibility() == View.VISIBLE
                || tab.findViewById(R.id.linearLayoutNoFamily).getVisibility() == View.VISIBLE);
        return tab;
    }

    @Test
    public void theFamilyTabShowsTheFamilyAndAMemberCanLeaveIt() throws IOException {
        String admin = newUser("Rana", newNumber());
        String code = "T" + newNumber();
        newFamily(admin, "Rana's", code);
        String memberNumber = newNumber();
        String member = newUser("Samy", memberNumber);
        // Adding by phone number through the API puts Samy in the family without any request.
        api("POST", "family/membership/addmember/", admin, json("code", code, "phone_number", memberNumber));
        signIn(member);
        HomeActivity home = launch(HomeActivity.class);
        View tab = familyTab(home);
        // For a plain member the tab shows the family's title and code and a count of 2 (admin and
        // Samy), and it hides the settings icon.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linearLayoutFamily).getVisibility());
        assertEquals("Rana's", ((TextView) tab.findViewById(R.id.tvFamilyTitle)).getText().toString());
        assertEquals(code, ((TextView) tab.findViewById(R.id.tvCode)).getText().toString());
        assertEquals("2 " + home.getString(R.string.tv_member_account), ((TextView) tab.findViewById(R.id.tvMembersCount)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.ivSettingAccount).getVisibility());

        // Row 0 is the admin and row 1 is Samy, the signed-in user; only the user's own row offers
        // Leave.
        View samy = row(tab, R.id.recyclerView, 1);
        assertEquals(View.VISIBLE, samy.findViewById(R.id.dBtnLeave).getVisibility());
        assertEquals(View.GONE, row(tab, R.id.recyclerView, 0).findViewById(R.id.dBtnLeave).getVisibility());
        tap(samy, R.id.dBtnLeave);
        // Leaving switches the tab to the no-family layout, and the admin's family is down to one
        // member.
        waitFor(() -> tab.findViewById(R.id.linearLayoutNoFamily).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.linearLayoutFamily).getVisibility());
        assertEquals(1, members(admin).size());
    }

    /** A family of the admin Rana, Samy and eight more members; answers its code. */
    private static String bigFamily(String admin, String samyNumber) throws IOException {
        // Callers create Samy's user first, since Samy is added by phone number; the other eight
        // users are created here.
        String code = "B" + newNumber();
        newFamily(admin, "Rana's", code);
        api("POST", "family/membership/addmember/", admin, json("code", code, "phone_number", samyNumber));
        for (int i = 0; i < 8; i++) {
            String number = newNumber();
            newUser("Member" + i, number);
            api("POST", "family/membership/addmember/", admin, json("code", code, "phone_number", number));
        }
        return code;
    }

    @Test
    public void onlyTheUsersOwnRowOffersLeaveWhileTheListScrolls() throws IOException {
        String samyNumber = newNumber();
        String samy = newUser("Samy", samyNumber);
        bigFamily(newUser("Rana", newNumber()), samyNumber);
        signIn(samy);
        View tab = familyTab(launch(HomeActivity.class));
        waitFor(() -> rows(tab, R.id.recyclerView) == 10);
        assertEquals(View.VISIBLE, row(tab, R.id.recyclerView, 1).findViewById(R.id.dBtnLeave).getVisibility());
        // Ten scroll steps of 50 each check every row on screen, so a recycled row that kept
        // another row's Leave state would fail. Only the row named Samy may show Leave.
        for (int step = 0; step < 10; step++) {
            scroll(tab, R.id.recyclerView, 50);
            for (View member : shown(tab, R.id.recyclerView))
                assertEquals(text(member, R.id.tvFamilyName).equals("Samy") ? View.VISIBLE : View.GONE,
                        member.findViewById(R.id.dBtnLeave).getVisibility());
        }
    }

    @Test
    public void withoutAFamilyTheTabOffersCreateAndJoin() throws IOException {
        signIn(newUser("Rana", newNumber()));
        View tab = familyTab(launch(HomeActivity.class));
        // A user with no family sees only the no-family layout.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linearLayoutNoFamily).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.linearLayoutFamily).getVisibility());
    }

    @Test
    public void theAdminRenamesTheFamilyAndRemovesAMember() throws IOException {
        // The settings screen is first opened with the backend stopped and its buttons are used;
        // this part only requires that nothing throws. The finally block restarts the backend even
        // if that part fails, so the rest of the test can reach it.
        backend.stop();
        try {
            View offline = launch(SettingAccountActivity.class).getWindow().getDecorView();
            // Waits for the screen's requests to end before its buttons are used.
            waitForReplies();
            tap(offline, R.id.fBtnAddParticipant);
            type(offline, R.id.etFamilyName, "The Ranas");
            type(offline, R.id.etFamilyCode, "R1");
            tap(offline, R.id.dBtnSaveSettingAccount);
        } finally {
            startBackend();
        }
        String admin = newUser("Rana", newNumber());
        String code = "S" + newNumber();
        newFamily(admin, "Rana's", code);
        String memberNumber = newNumber();
        newUser("Samy", memberNumber);
        api("POST", "family/membership/addmember/", admin, json("code", code, "phone_number", memberNumber));
        signIn(admin);
        HomeActivity home = launch(HomeActivity.class);
        // The admin's family tab shows the settings icon, which starts the settings screen. That
        // very intent is then used to build the screen, so it gets the same extras.
        tap(familyTab(home), R.id.ivSettingAccount);
        Intent settings = nextStarted(home);
        assertEquals(SettingAccountActivity.class.getName(), settings.getComponent().getClassName());

        SettingAccountActivity screen = Robolectric.buildActivity(SettingAccountActivity.class, settings).setup().get();
        View root = screen.getWindow().getDecorView();
        // The screen loads both members and fills the code field with the family's code.
        waitFor(() -> rows(root, R.id.recyclerView) == 2);
        assertEquals(code, ((EditText) root.findViewById(R.id.etFamilyCode)).getText().toString());
        // Deleting row 1 (Samy) removes him from the list and from the backend family.
        tap(row(root, R.id.recyclerView, 1), R.id.dIbDelete);
        waitFor(() -> rows(root, R.id.recyclerView) == 1);
        assertEquals(1, members(admin).size());

        // Add participant opens add members with the family's code.
        tap(root, R.id.fBtnAddParticipant);
        assertEquals(code, started(screen, AddMemberActivity.class).getStringExtra("code"));

        // Saving a new title and code closes the screen, and the backend then returns both new
        // values.
        type(root, R.id.etFamilyName, "The Ranas");
        type(root, R.id.etFamilyCode, code + "X");
        tap(root, R.id.dBtnSaveSettingAccount);
        waitFor(screen::isFinishing);
        JsonObject family = api("GET", "family/", admin, null).getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("The Ranas", family.get("title").getAsString());
        assertEquals(code + "X", family.get("code").getAsString());
    }

    @Test
    public void settingsRowsKeepTheirOwnDeleteButtonsWhileTheListScrolls() throws IOException {
        String adminNumber = newNumber();
        String admin = newUser("Rana", adminNumber);
        String samyNumber = newNumber();
        newUser("Samy", samyNumber);
        bigFamily(admin, samyNumber);
        signIn(admin);
        SettingAccountActivity screen = launch(SettingAccountActivity.class);
        View root = screen.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.recyclerView) == 10);
        // The admin's row is first and has no delete button.
        assertEquals(View.GONE, row(root, R.id.recyclerView, 0).findViewById(R.id.dIbDelete).getVisibility());
        // Every shown row is checked at each step. In this list tvFamilyName holds a number with a
        // "+2" prefix, and only the row showing the admin's number hides its delete button.
        for (int step = 0; step < 10; step++) {
            scroll(root, R.id.recyclerView, 50);
            for (View member : shown(root, R.id.recyclerView))
                assertEquals(text(member, R.id.tvFamilyName).equals("+2" + adminNumber) ? View.GONE : View.VISIBLE,
                        member.findViewById(R.id.dIbDelete).getVisibility());
        }
    }
}
