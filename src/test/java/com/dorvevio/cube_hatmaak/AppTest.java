package com.dorvevio.cube_hatmaak;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevio.cube_hatmaak.network.WebServiceClient;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs the app on Robolectric against the backend stand-in on loopback, at the address the build
 * gives the app (system property backend.url).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String BACKEND = System.getProperty("backend.url");
    private static final AtomicInteger numbers = new AtomicInteger((int) (System.nanoTime() % 100000000));
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        try {
            backend = Backend.start(Integer.parseInt(BACKEND.substring(BACKEND.lastIndexOf(':') + 1)));
        } catch (BindException alreadyRunning) {
            // an earlier test class of this run started it
        }
    }

    /**
     * Runs the main looper, and its clock on, until the condition holds, as answers from the
     * stand-in arrive; fails when it still does not hold after ten seconds.
     */
    protected static void waitFor(Condition condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!holds(condition)) {
            if (System.currentTimeMillis() >= deadline) throw new AssertionError("condition still false after 10 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean holds(Condition condition) {
        try {
            return condition.holds();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected interface Condition {
        boolean holds() throws Exception;
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps a view and lets ButterKnife's debounce reset, so the next tap counts too. */
    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of a list's row, laid out. */
    protected static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays a list out 200 pixels high and scrolls it, so rows that leave it are reused for those that come in. */
    protected static void scroll(View root, int listId, int dy) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        list.scrollBy(0, dy);
    }

    /** The rows a list shows now. */
    protected static List<View> shown(View root, int listId) {
        ViewGroup list = root.findViewById(listId);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Waits until every request the app sent has been answered, and the answers handled. */
    protected static void waitForReplies() {
        waitFor(() -> ((OkHttpClient) WebServiceClient.getClient().callFactory()).dispatcher().runningCallsCount() == 0);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the fragment a container shows, once it is one of the given type. */
    protected static View screen(FragmentActivity activity, int container, Class<? extends Fragment> type) {
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(container)));
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(container);
        assertEquals(type, fragment.getClass());
        return fragment.getView();
    }

    /** The view of the activity's fragment of the given type. */
    protected static View fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment)) return fragment.getView();
        throw new AssertionError(type + " is not shown");
    }

    protected static int rows(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Creates a family at the stand-in with the token's user as its admin. */
    protected static void newFamily(String token, String title, String code) throws IOException {
        api("POST", "family/", token, json("title", title, "code", code));
    }

    /** A local mobile number no other test uses. */
    protected static String newNumber() {
        return String.format(Locale.ROOT, "01%09d", numbers.incrementAndGet());
    }

    /** Calls the stand-in directly, to make the data a test needs; answers the parsed body. */
    protected static JsonElement api(String method, String path, String token, JsonObject body) throws IOException {
        Request.Builder request = new Request.Builder().url(BACKEND + "/api/" + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.get("application/json"), body.toString()));
        if (token != null) request.header("Authorization", "Token " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new IOException(response.code() + " " + text);
            return text.isEmpty() ? null : JsonParser.parseString(text);
        }
    }

    protected static JsonObject json(String... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return object;
    }

    /** Registers a user at the stand-in and answers its token. */
    protected static String newUser(String name, String number) throws IOException {
        api("POST", "auth/users/create/", null, json("first_name", name, "phone_number", "+2" + number, "password", "password1"));
        return api("POST", "auth/token/login/", null, json("phone_number", number, "password", "password1"))
                .getAsJsonObject().get("auth_token").getAsString();
    }

    /** Stores a login as LoginActivity does, so screens open as that user. */
    protected static void signIn(String token) throws IOException {
        GlobalPreferences preferences = new GlobalPreferences(context());
        preferences.storeAuthToken(token);
        preferences.storeMe(api("GET", "auth/users/me/", token, null).toString());
        preferences.storeLoginStatus(true);
    }
}
