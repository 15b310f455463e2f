/*
 * Drives the account screens on Robolectric against the backend the tests start, then checks what
 * each screen shows and what the backend and stored preferences hold afterwards. Each test makes
 * its own user with a fresh number, so no two tests share an account. Answers arrive
 * asynchronously, so each tap is followed by waitFor on a toast, a started activity or a stored
 * flag.
 */
package com.dorvevio.cube_hatmaak.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.dorvevio.cube_hatmaak.AppTest;
import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.SplashActivity;
import com.dorvevio.cube_hatmaak.auth.forget_password.ForgetPasswordActivity;
import com.dorvevio.cube_hatmaak.auth.forget_password.ForgetPasswordConfirmActivity;
import com.dorvevio.cube_hatmaak.auth.login.LoginActivity;
import com.dorvevio.cube_hatmaak.auth.profile.ChangePasswordDialog;
import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.dorvevio.cube_hatmaak.auth.profile.PersonalAccountActivity;
import com.dorvevio.cube_hatmaak.auth.register.RegisterActivity;
import com.dorvevio.cube_hatmaak.family_creation.WelcomeActivity;
import com.dorvevio.cube_hatmaak.home.HomeActivity;
import com.dorvevio.cube_hatmaak.home.categories.notifications_member.NotificationsMemberActivity;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Start, log in, register, reset a password, profile, change password, log out. */
public class AccountsTest extends AppTest {

    /**
     * Reads the same shared preferences the app writes, so a test can check what a screen stored.
     */
    private final GlobalPreferences preferences = new GlobalPreferences(context());

    /**
     * Returns the class name of the next activity this one started, or null when it started none.
     * Reading it removes it from the queue; the waits use peekNextStartedActivity, which leaves it
     * in place.
     */
    private static String started(Activity activity) {
        Intent intent = nextStarted(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void theSplashRoutesASignedInUserByFamily() throws IOException {
        signIn(newUser("Hala", newNumber()));
        SplashActivity splash = launch(SplashActivity.class);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), started(splash));

        // The stored value is "Token " plus the key, so substring(6) gives back the bare key,
        // which api prefixes again. The family code adds a fresh number to keep it unique, so the
        // second launch finds a family, stores the flag and opens home.
        api("POST", "family/", preferences.getAuthToken().substring(6), json("title", "Hala's", "code", "H" + newNumber()));
        SplashActivity again = launch(SplashActivity.class);
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertTrue(preferences.getFamilyStatus());
        assertEquals(HomeActivity.class.getName(), started(again));
    }

    @Test
    public void loginStoresTheUserAndRoutesOnThroughTheSplash() throws IOException {
        String number = newNumber();
        newUser("Mona", number);
        LoginActivity login = launch(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        type(root, R.id.etNumberPhone, number);
        type(root, R.id.etPassword, "password1");
        tap(root, R.id.dBtnLogin);
        // Login completes asynchronously, and the stored flag turning true marks that it has
        // finished.
        waitFor(preferences::getLoginStatus);

        assertEquals("Mona", GlobalPreferences.fromJsonMe(preferences.getMe()).getFirstName());
        // The login screen hands on to the splash instead of choosing a screen by family itself.
        assertEquals(SplashActivity.class.getName(), started(login));
    }

    @Test
    public void loginShowsTheBackendsMessageOrTheEmptyFieldsError() throws IOException {
        String number = newNumber();
        newUser("Mona", number);
        LoginActivity login = launch(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        // With both fields empty, the check fails before any request is sent: the number field
        // shows the error and no toast appears.
        tap(root, R.id.dBtnLogin);
        assertEquals(login.getString(R.string.error_field_required), ((EditText) root.findViewById(R.id.etNumberPhone)).getError());
        assertNull(lastToast());

        type(root, R.id.etNumberPhone, number);
        type(root, R.id.etPassword, "wrong-password");
        tap(root, R.id.dBtnLogin);
        waitFor(() -> lastToast() != null);
        // For bad credentials the toast carries the backend's own message text.
        assertEquals("Unable to log in with provided credentials.", lastToast());
        assertFalse(preferences.getLoginStatus());
    }

    @Test
    public void aRegisteredUserCanLogIn() throws IOException {
        String number = newNumber();
        RegisterActivity register = launch(RegisterActivity.class);
        View root = register.getWindow().getDecorView();
        type(root, R.id.etUserName, "Omar");
        type(root, R.id.etNumberPhone, number);
        type(root, R.id.etPassword, "secret123");
        // The confirmation differs by one character, so the mismatch is toasted at once, with
        // nothing to wait for.
        type(root, R.id.etConfirmPassword, "secret12");
        tap(root, R.id.dBtnNewRegister);
        assertEquals(register.getString(R.string.error_passwords_match), lastToast());

        type(root, R.id.etConfirmPassword, "secret123");
        tap(root, R.id.dBtnNewRegister);
        // On success the register screen finishes itself.
        waitFor(register::isFinishing);
        assertEquals(register.getString(R.string.success_register), lastToast());
        // Logs in directly to show the account exists with the typed password.
        assertTrue(api("POST", "auth/token/login/", null, json("phone_number", number, "password", "secret123")).getAsJsonObject().has("auth_token"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws IOException {
        String number = newNumber();
        newUser("Sara", number);
        ForgetPasswordActivity forget = launch(ForgetPasswordActivity.class);
        View root = forget.getWindow().getDecorView();
        type(root, R.id.etPhoneNumber, number);
        // Captures standard output, where the backend in this JVM prints the text message holding
        // the code. The finally block restores the console even if the wait fails.
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            tap(root, R.id.dBtnForgetPassword);
            waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        } finally {
            System.setOut(console);
        }
        Matcher code = Pattern.compile("code is (\\d{4})").matcher(sms.toString());
        assertTrue(sms.toString(), code.find());

        // Builds the confirm screen from the intent the forget screen started, so it receives
        // whatever extras that screen passed.
        ForgetPasswordConfirmActivity confirm = Robolectric.buildActivity(ForgetPasswordConfirmActivity.class, nextStarted(forget)).setup().get();
        View confirmRoot = confirm.getWindow().getDecorView();
        // Types one more than the real code, wrapping 9999 to 0000, so the code is always wrong
        // yet still four digits; for a code of 4821 it types 4822.
        type(confirmRoot, R.id.etCode, String.format(Locale.ROOT, "%04d", (Integer.parseInt(code.group(1)) + 1) % 10000));
        type(confirmRoot, R.id.etNewPassword, "newpass123");
        type(confirmRoot, R.id.etNewPasswordConfirm, "newpass123");
        tap(confirmRoot, R.id.dBtnForgetPassword);
        waitFor(() -> "Invalid code.".equals(lastToast()));
        assertEquals("Invalid code.", lastToast());

        // The real code then resets the password and leads on to login.
        type(confirmRoot, R.id.etCode, code.group(1));
        tap(confirmRoot, R.id.dBtnForgetPassword);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), started(confirm));
        assertTrue(api("POST", "auth/token/login/", null, json("phone_number", number, "password", "newpass123")).getAsJsonObject().has("auth_token"));
    }

    @Test
    public void theProfileShowsAndSavesTheUser() throws IOException {
        String token = newUser("Nour", newNumber());
        int id = api("GET", "auth/users/me/", token, null).getAsJsonObject().get("id").getAsInt();
        // Sets country 2 and city 3 at the backend before signing in, so the stored user already
        // carries them.
        api("PATCH", "users/" + id + "/", token, json("country", "2", "city", "3"));
        signIn(token);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonalAccountActivity profile = launch(PersonalAccountActivity.class);
        View root = profile.getWindow().getDecorView();
        Spinner countries = root.findViewById(R.id.acSpinnerCountry);
        Spinner cities = root.findViewById(R.id.acSpinnerCity);
        waitFor(() -> countries.getAdapter() != null && cities.getAdapter() != null);
        assertEquals("Nour", ((EditText) root.findViewById(R.id.etUserName)).getText().toString());
        // The asserts tie country id 2 to position 1 and city id 3 to position 2 of the loaded
        // spinner lists.
        assertEquals(1, countries.getSelectedItemPosition());
        assertEquals(2, cities.getSelectedItemPosition());

        type(root, R.id.etEmail, "not-an-email");
        tap(root, R.id.dBtnPersonalAccount);
        // An invalid email stops the save on the device, before any request is sent.
        assertEquals(profile.getString(R.string.error_invalid_email), ((EditText) root.findViewById(R.id.etEmail)).getError());

        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // A small temporary file whose first bytes match a PNG header is handed to the screen as
        // the picked image, through onActivityResult with request code 1.
        profile.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(avatar)));
        type(root, R.id.etUserName, "Nour Ali");
        type(root, R.id.etEmail, "nour@example.com");
        tap(root, R.id.dBtnPersonalAccount);
        waitFor(() -> profile.getString(R.string.success_profile_update).equals(lastToast()));

        MeModel me = GlobalPreferences.fromJsonMe(preferences.getMe());
        assertEquals("Nour Ali", me.getFirstName());
        assertEquals("nour@example.com", me.getEmail());
        assertEquals(Integer.valueOf(2), me.getCountry());
        // The backend keeps the uploaded avatar and returns its address under /media/ on the
        // backend URL.
        assertTrue(me.getAvatar(), me.getAvatar().startsWith(BACKEND + "/media/"));
    }

    @Test
    public void eitherButtonClosesTheChangePasswordDialog() throws IOException {
        signIn(newUser("Ali", newNumber()));
        PersonalAccountActivity profile = launch(PersonalAccountActivity.class);
        // Runs the same open-and-close check twice, once for Save and once for Cancel, on a fresh
        // dialog each time.
        for (int button : new int[]{R.id.dBtnSave, R.id.dBtnCancel}) {
            tap(profile.getWindow().getDecorView(), R.id.tvUpdatePassword);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ChangePasswordDialog && dialog.isShowing());
            tap(dialog.getWindow().getDecorView(), button);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void logoutDropsTheTokenAndShowsLogin() throws IOException {
        String token = newUser("Adel", newNumber());
        signIn(token);
        PersonalAccountActivity profile = launch(PersonalAccountActivity.class);
        tap(profile.getWindow().getDecorView(), R.id.tvLogout);
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), started(profile));
        assertFalse(preferences.getLoginStatus());
        assertNull(preferences.getAuthToken());
        // Logging out revokes the token at the backend as well: a direct call with it must fail,
        // and api reports the failure as an IOException whose message starts with the status code
        // 401.
        try {
            api("GET", "auth/users/me/", token, null);
            fail("the token still works");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().startsWith("401"));
        }
    }

    @Test
    public void anUnknownTokenLeadsBackToLogin() throws IOException {
        // Stores a token the backend never issued, with the login flag set, so the screen opens as
        // if a user were signed in.
        preferences.storeAuthToken("unknown");
        preferences.storeLoginStatus(true);
        NotificationsMemberActivity screen = launch(NotificationsMemberActivity.class);
        // The backend refuses the screen's request, and the screen sends the user back to login.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), started(screen));
    }
}
