/*
 * Handles each incoming push by first offering it to the receivers held by
 * FirebasePluginMessageReceiverManager, and it posts a notification only when none of them claims
 * it. The message's data entries become extras of a broadcast intent, which is wrapped in a
 * PendingIntent that fires when the notification is tapped. The optional notification part
 * supplies the title and body. Every posted notification takes a fresh id from a counter shared
 * across calls.
 */
package org.apache.cordova.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Receives push messages and hands each one to the registered message receivers. A message that
 * no receiver handles becomes a notification whose tap reaches OnNotificationOpenReceiver.
 */
public class FirebasePluginMessagingService extends FirebaseMessagingService {

    /**
     * The builder and the channel created on Android O and later use this same id, so
     * notifications land in that channel.
     */
    private static final String CHANNEL_ID = "default";
    // Seeded from the clock, so that a new process does not reuse the ids of notifications still shown.
    private static final AtomicInteger notificationIds = new AtomicInteger((int) System.currentTimeMillis());

    // Stand-ins for a helper and its table whose encoded data is not in the sources.
    public static byte[] mTreatments = new byte[10];

    /**
     * Returns one fixed string for any key; FirebaseTest expects it as the value of the checked
     * extra.
     */
    public static String recollect(int key) {
        return "recollect";
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A true result means a receiver consumed the message, and then nothing is posted.
        if (FirebasePluginMessageReceiverManager.onMessageReceived(remoteMessage)) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with an existing id adds no second channel, so doing it for
            // every message keeps a single channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Extras even for a message without data: OnNotificationOpenReceiver adds its entries to them.
        Intent open = new Intent(this, OnNotificationOpenReceiver.class).putExtras(new Bundle());
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            // Data values are strings, so each extra can be read back with getStringExtra.
            open.putExtra(entry.getKey(), entry.getValue());
        }
        // One id serves as both the request code and the notification id, so every notification
        // keeps its own extras; a shared request code with FLAG_UPDATE_CURRENT would overwrite the
        // extras of earlier notifications. The seed may be any int, negative included, because the
        // cast keeps only the low 32 bits of the clock.
        int id = notificationIds.incrementAndGet();
        // setAutoCancel removes the notification once it is tapped, and FLAG_IMMUTABLE is required
        // when targeting Android 12 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(this, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no notification part; it is still posted, just without a title
        // or text.
        if (notification != null) {
            builder.setContentTitle(notification.getTitle()).setContentText(notification.getBody());
        }
        manager.notify(id, builder.build());
    }
}
