/*
 * Tests the More tab's rows and the screens they open, the complaint and contact forms, and the
 * about list. It also covers the push messaging service's token and notification handling and the
 * ad banners on the home tabs. Screens run under Robolectric and the form tests wait for the
 * success toast. The push tests call the service's callbacks directly with built messages and read
 * what the notification manager shadow recorded.
 */
package com.dorvevio.cube_hatmaak.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.dorvevio.cube_hatmaak.AppTest;
import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.SplashActivity;
import com.dorvevio.cube_hatmaak.fcm.MyFirebaseMessagingService;
import com.dorvevio.cube_hatmaak.home.HomeActivity;
import com.dorvevio.cube_hatmaak.home.more.MoreFragment;
import com.dorvevio.cube_hatmaak.home.more.about.AboutActivity;
import com.dorvevio.cube_hatmaak.home.more.complaint.ComplaintActivity;
import com.dorvevio.cube_hatmaak.home.more.contact.ContactActivity;
import com.dorvevio.cube_hatmaak.home.reports.ReportHomeFragment;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The More tab and its screens, push messages, and the tabs' ad banners. */
public class MoreTabTest extends AppTest {

    @Test
    public void theMoreRowsOpenTheTermsPageAndTheirScreens() throws IOException {
        signIn(newUser("Rana", newNumber()));
        HomeActivity home = launch(HomeActivity.class);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(4);
        waitFor(() -> home.findViewById(R.id.linearRules) != null);
        View more = fragment(home, MoreFragment.class);
        tap(more, R.id.linearRules);
        // Terms opens no screen of the app but a view intent for the backend's privacy page, and
        // the page is fetched to check that it is served.
        Intent terms = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(BACKEND + "/privacy/", terms.getDataString());
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(terms.getDataString()).build()).execute()) {
            assertTrue(page.body().string().contains("privacy"));
        }
        // Rows and their expected screens are matched by index, so the two arrays must stay in the
        // same order.
        int[] rows = {R.id.linearComplain, R.id.linearContact, R.id.linearLogo};
        Class<?>[] screens = {ComplaintActivity.class, ContactActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(more, rows[i]);
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
    }

    @Test
    public void aComplaintNeedsAValidEmailAndIsSent() throws IOException {
        signIn(newUser("Rana", newNumber()));
        ComplaintActivity complaint = launch(ComplaintActivity.class);
        View root = complaint.getWindow().getDecorView();
        // For a signed-in user the name field is hidden, so only email and message are filled.
        assertEquals(View.GONE, root.findViewById(R.id.etUserName).getVisibility());
        // An address with nothing after the @ fails validation and puts the invalid-email error on
        // that field.
        type(root, R.id.etEmail, "rana@");
        type(root, R.id.etMessage, "The app is slow");
        tap(root, R.id.dbtnSend);
        assertEquals(complaint.getString(R.string.error_invalid_email), ((EditText) root.findViewById(R.id.etEmail)).getError());
        type(root, R.id.etEmail, "rana@example.com");
        tap(root, R.id.dbtnSend);
        waitFor(() -> lastToast() != null);
        assertEquals(complaint.getString(R.string.success_complaint), lastToast());
    }

    @Test
    public void contactUsSendsNameEmailAndMessage() {
        // Contact is launched without signing in, and its name field is required.
        ContactActivity contact = launch(ContactActivity.class);
        View root = contact.getWindow().getDecorView();
        assertEquals(contact.getString(R.string.title_contact), text(root, R.id.tvTitle));
        type(root, R.id.etEmail, "rana@example.com");
        type(root, R.id.etMessage, "Hello");
        tap(root, R.id.dbtnSend);
        assertEquals(contact.getString(R.string.error_field_required), ((EditText) root.findViewById(R.id.etUserName)).getError());
        type(root, R.id.etUserName, "Rana");
        tap(root, R.id.dbtnSend);
        waitFor(() -> lastToast() != null);
        assertEquals(contact.getString(R.string.success_complaint), lastToast());
    }

    @Test
    public void aboutListsTheBackendsEntries() {
        AboutActivity about = launch(AboutActivity.class);
        View root = about.getWindow().getDecorView();
        // The backend answers two entries. Titles are numbered from "1. ", and the empty-list
        // message stays hidden.
        waitFor(() -> rows(root, R.id.recyclerView) == 2);
        View first = row(root, R.id.recyclerView, 0);
        assertTrue(text(first, R.id.tvTitle).startsWith("1. "));
        assertTrue(text(first, R.id.tvContent).length() > 0);
        assertEquals(View.GONE, root.findViewById(R.id.tvMessage).getVisibility());
    }

    @Test
    public void aNewPushTokenIsStoredAndBroadcast() {
        // The receiver runs in a callback, so the heard token is kept in an AtomicReference that
        // the lambda below can read.
        AtomicReference<String> heard = new AtomicReference<>();
        LocalBroadcastManager.getInstance(context()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.set(intent.getStringExtra("token"));
            }
        }, new IntentFilter("tokenReceiver"));
        // A new token is saved as the device id at once and is also sent as a local broadcast on
        // "tokenReceiver" with a "token" extra.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("device-token");
        assertEquals("device-token", new GlobalPreferences(context()).getUserDeviceId());
        waitFor(() -> heard.get() != null);
        assertEquals("device-token", heard.get());
    }

    @Test
    public void aMessageWithANotificationPostsOneThatOpensTheApp() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // A data-only message posts nothing.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("notification_type", "order"), null));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // With a notification part, one notification is posted, titled from it, and its tap opens
        // the splash screen.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("notification_type", "order"),
                new RemoteMessage.Notification("New order", "Rana added 2 kg Tomato")));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New order", shadowOf(posted.get(0)).getContentTitle().toString());
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void everyTabsBannerLoads() throws IOException {
        signIn(newUser("Rana", newNumber()));
        HomeActivity home = launch(HomeActivity.class);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2);
        waitFor(() -> home.findViewById(R.id.periodRecyclerView) != null);
        // The banner view on each checked tab reads Ad.
        for (int tab : new int[]{R.id.categoriesLayout, R.id.recommendationLayout})
            assertEquals("Ad", text(home.findViewById(tab), R.id.adView));
        assertEquals("Ad", text(fragment(home, ReportHomeFragment.class), R.id.adView));
    }
}
