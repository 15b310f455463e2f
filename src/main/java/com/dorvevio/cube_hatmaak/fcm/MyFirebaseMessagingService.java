/*
 * Handles push-messaging events. A refreshed device token is stored in preferences and announced
 * to receivers inside the app. Each incoming message is logged, followed by a system-wide
 * broadcast, and when it carries a notification payload it is shown as a notification that opens
 * the splash screen when tapped. The normalNotification overloads build big-text notifications
 * with the default notification sound under a caller-chosen id.
 */
package com.dorvevio.cube_hatmaak.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.SplashActivity;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {



    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Receivers registered with LocalBroadcastManager for the tokenReceiver action get the new
        // token under the token extra; this broadcast stays within the app's process.
        Intent intent = new Intent("tokenReceiver");
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        intent.putExtra("token", token);
        GlobalPreferences preferences = new GlobalPreferences(MyFirebaseMessagingService.this);
        // The token is saved before the broadcast is sent, so a receiver that reads preferences
        // finds it already stored.
        preferences.storeUserDeviceId(token);
        Log.e("FCM Service", preferences.getUserDeviceId());
        manager.sendBroadcast(intent);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        // Logs each data entry with its index, building a fresh array of keys and of values on
        // every pass.
        for(int i = 0; i < remoteMessage.getData().size(); i++)
            Log.e("remoteMessage", (i) + " : "+remoteMessage.getData().keySet().toArray()[i]+
                    " : "+remoteMessage.getData().values().toArray()[i]);

        Log.e("type", remoteMessage.getData().toString());

        Intent intent = new Intent();

        sendBroadcast(intent);

        // Runs after the broadcast and shows nothing for messages without a notification part.
        fireNotification(remoteMessage);
    }

    /**
     * Builds a notification with fixed title and text plus the default notification sound, opens
     * pendingIntent when tapped, and replaces any earlier notification with the same
     * notification_id.
     */
    private void normalNotification(int notification_id, PendingIntent pendingIntent) {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                .bigText("Ticket update");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(style)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle("Ticket update")
                .setContentText("Waiting  clients \n Average time  minutes")
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notification_id, builder.build());
    }

    void fireNotification(RemoteMessage remoteMessage) {
        // data-only messages carry no notification payload to show
        if (null == remoteMessage.getNotification()) return;

        // CLEAR_TOP makes a tap bring an existing splash activity to the top of its task and close
        // the activities above it, rather than stacking another.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent fire only once; request code 0 is shared by every
        // notification built here.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);
        String channelId = "Default";
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_launcher_background)
                        .setContentTitle(remoteMessage.getNotification().getTitle())
                        .setContentText(remoteMessage.getNotification().getBody())
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        NotificationManager manager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O onward; creating the Default channel on every message
        // is harmless because creating a channel that already exists only updates it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "HatMaak", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }

        // Every notification from this method uses id 0, so a new message replaces one that is
        // still showing.
        manager.notify(0, builder.build());
    }


    /**
     * Shows a big-text notification with the given title and message and the default sound but no
     * tap action; id decides which earlier notification it replaces.
     */
    void normalNotification(int id, String title, String message) {

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                .bigText(message);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(style)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(title)
                .setContentText(message);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, builder.build());
    }

    /**
     * Same as the three-argument form, but also opens pendingIntent when the notification is
     * tapped.
     */
    void normalNotification(int id, String title, String message, PendingIntent pendingIntent) {

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                .bigText(message);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(style)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, builder.build());
    }
}
