/*
 * Exercises the notification path end to end under Robolectric. FirebasePluginMessagingService
 * posts a notification, and its tap broadcast reaches OnNotificationOpenReceiver; that receiver
 * starts MainActivity and hands the same extras to FirebasePlugin for the page's callback. Each
 * test starts MainActivity afresh, takes the FirebasePlugin instance that Cordova created, and
 * gathers the results that callback receives in notifications. The tests also cover delivery held
 * back while no callback exists, the background state entry, a broadcast without extras, and how
 * FirebasePluginMessageReceiverManager consults registered receivers.
 */
package org.apache.cordova.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import app.config2.CryptoTables;

import codec.pair.PairDecoder;

import com.github.cyratra.app.MainActivity;
import com.github.cyratra.app.MainActivityTest;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.plugin.cordova.AppMetricaPlugin;

import data.tables.core.FixedStringDecoder;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.inappbrowser.InAppBrowser;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import uk.co.whiteoctober.cordova.AppVersion;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {

    /**
     * Broadcasts go through this application, and its shadow records the activities that get
     * started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<PluginResult> notifications = new ArrayList<>();
    private ActivityController<MainActivity> activity;
    private FirebasePlugin plugin;

    /**
     * Name of an extra that the receiver fills in when it is absent; being static final, it is
     * computed once when the class loads. Index two is within the ten-entry array.
     */
    private static final String CHECKED_KEY = FirebasePlugin.predicate(FirebasePluginMessagingService.mTreatments[2]);

    @Before
    public void startApp() throws Exception {
        // The plugin's callback is static: a callback registered by an earlier test is dropped.
        Field callback = FirebasePlugin.class.getDeclaredField("notificationCallbackContext");
        callback.setAccessible(true);
        // The field is static, so null is passed as the instance.
        callback.set(null, null);
        // setup runs through resume, so the plugin's onResume has marked the app as being in the
        // foreground.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        // Returns the plugin instance that Cordova created for this activity's web view.
        plugin = (FirebasePlugin) MainActivityTest.webView(activity.get()).getPluginManager().getPlugin("FirebasePlugin");
    }

    private void registerCallback() {
        // The same path the page uses to subscribe, so any held notifications are delivered during
        // this call.
        plugin.execute("onNotificationOpen", new JSONArray(), new CallbackContext("Firebase1", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                notifications.add(result);
            }
        });
    }

    /**
     * Sends the tap broadcast directly and idles the main looper so the receiver runs; it returns
     * the activity that was started, or null if none was.
     */
    private Intent open(Bundle extras) {
        Intent broadcast = new Intent(app, OnNotificationOpenReceiver.class);
        // With null extras the intent carries no extras bundle at all, which is the case
        // notificationBranches checks.
        if (extras != null) {
            broadcast.putExtras(extras);
        }
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tappedNotificationReopensTheAppWithItsData() throws Exception {
        registerCallback();
        Bundle extras = new Bundle();
        extras.putString("title", "Hello");
        Intent launched = open(extras);

        assertEquals(MainActivity.class.getName(), launched.getComponent().getClassName());
        // A running MainActivity takes the intent instead of being recreated with a new page.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.getPackageManager().getActivityInfo(launched.getComponent(), 0).launchMode);
        // Masking limits the check to these two flags, so any other flags the receiver adds do not
        // matter.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        assertEquals(flags, launched.getFlags() & flags);
        // The original extras are passed through to the launch intent unchanged.
        assertEquals("Hello", launched.getStringExtra("title"));
        // The receiver added the checked entry because the broadcast lacked it.
        assertEquals(FirebasePluginMessagingService.recollect(AppVersion.g), launched.getStringExtra(CHECKED_KEY));
        String stateKey = PairDecoder.decodeXorPairB(AppMetricaPlugin.x[6], InAppBrowser.mGalileo[5]);
        // This is the foreground value, since startApp resumed the activity.
        assertEquals(FixedStringDecoder.decodeFixedG(), launched.getStringExtra(stateKey));

        assertEquals(1, notifications.size());
        // The plugin keeps the callback open for later notifications.
        assertTrue(notifications.get(0).getKeepCallback());
        JSONObject delivered = new JSONObject(notifications.get(0).getMessage());
        // Three entries: the title, the checked entry and the state entry, and the loop shows each
        // one equals the launch intent's extra.
        assertEquals(3, delivered.length());
        for (String key : launched.getExtras().keySet()) {
            assertEquals(launched.getStringExtra(key), delivered.getString(key));
        }
    }

    @Test
    public void notificationBranches() throws Exception {
        // A value already under the checked key is kept; in the background the state entry differs.
        plugin.onPause(false);
        Bundle extras = new Bundle();
        extras.putString(CHECKED_KEY, "given");
        Intent launched = open(extras);
        // The receiver kept the value that was given rather than replacing it.
        assertEquals("given", launched.getStringExtra(CHECKED_KEY));
        assertEquals(CryptoTables.decodeTwelveBytes(),
                launched.getStringExtra(PairDecoder.decodeXorPairB(AppMetricaPlugin.x[6], InAppBrowser.mGalileo[5])));

        // Without a callback the entries are held, and a callback registering later gets them.
        assertTrue(notifications.isEmpty());
        registerCallback();
        // Registering flushes the notification that was held back.
        assertEquals(1, notifications.size());
        assertEquals("given", new JSONObject(notifications.get(0).getMessage()).getString(CHECKED_KEY));

        // A broadcast without extras starts nothing and is logged.
        ShadowLog.clear();
        // Here no activity is started at all.
        assertNull(open(null));
        // get(0) relies on the clear above having made this the first entry logged under the tag.
        assertEquals(NullPointerException.class, ShadowLog.getLogsForTag("FirebasePlugin").get(0).throwable.getClass());
        // Other actions are refused before the callback is touched, so passing null is accepted.
        assertFalse(plugin.execute("noSuchAction", new JSONArray(), null));

        // Once the app is closed, a tapped notification waits for the next page's callback.
        activity.pause().stop().destroy();
        open(extras);
        // Still one, because the tapped notification is queued rather than sent to the old
        // callback.
        assertEquals(1, notifications.size());
        // A new activity brings a new plugin instance, but the queue is static, so it still holds
        // the entry.
        plugin = (FirebasePlugin) MainActivityTest.start().getPluginManager().getPlugin("FirebasePlugin");
        registerCallback();
        // The queued entry reaches the new callback as soon as it registers.
        assertEquals(2, notifications.size());
    }

    @Test
    public void unhandledPushMessageBecomesANotificationWhoseTapReopensTheApp() throws Exception {
        registerCallback();
        // This receiver claims only messages that carry a consumed entry.
        FirebasePluginMessageReceiverManager.register(new FirebasePluginMessageReceiver() {
            @Override
            public boolean onMessageReceived(RemoteMessage remoteMessage) {
                return remoteMessage.getData().containsKey("consumed");
            }
        });
        // create runs the service's onCreate, so it has a context for getSystemService.
        FirebasePluginMessagingService service = Robolectric.buildService(FirebasePluginMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle handled = new Bundle();
        handled.putString("consumed", "1");
        service.onMessageReceived(new RemoteMessage(handled));
        // A receiver claimed the message, so nothing was posted.
        assertEquals(0, shadowOf(manager).size());

        Bundle message = new Bundle();
        // Setting gcm.n.e to 1 gives the message a notification part, from which the gcm.n.title
        // entry supplies the title; offer stays ordinary data.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Sale");
        message.putString("offer", "spring");
        service.onMessageReceived(new RemoteMessage(message));
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));

        // Sending the content intent fires the same broadcast a tap would.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launched.getComponent().getClassName());
        // The data entry travels from the message into the launch intent and on to the page
        // callback.
        assertEquals("spring", launched.getStringExtra("offer"));
        assertEquals(1, notifications.size());
        assertEquals("spring", new JSONObject(notifications.get(0).getMessage()).getString("offer"));

        // A message without data entries opens the app too.
        Bundle bare = new Bundle();
        bare.putString("gcm.n.e", "1");
        // Clears the first notification, so that get(0) below returns the new one.
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage(bare));
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // An activity is started, so a message without data still reaches the receiver with an
        // extras bundle, unlike open(null).
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pushMessageReachesEveryRegisteredReceiver() {
        List<RemoteMessage> first = new ArrayList<>();
        List<RemoteMessage> second = new ArrayList<>();
        // Records every message and claims only those whose handled entry is yes.
        FirebasePluginMessageReceiverManager.register(new FirebasePluginMessageReceiver() {
            @Override
            public boolean onMessageReceived(RemoteMessage remoteMessage) {
                first.add(remoteMessage);
                return "yes".equals(remoteMessage.getData().get("handled"));
            }
        });
        FirebasePluginMessageReceiverManager.register(new FirebasePluginMessageReceiver() {
            @Override
            public boolean onMessageReceived(RemoteMessage remoteMessage) {
                second.add(remoteMessage);
                return false;
            }
        });
        Bundle data = new Bundle();
        data.putString("handled", "yes");
        RemoteMessage message = new RemoteMessage(data);
        // Both receivers see the message even though the first one claims it, so the manager does
        // not stop at the first true result.
        Robolectric.buildService(FirebasePluginMessagingService.class).create().get().onMessageReceived(message);
        assertEquals(message, first.get(0));
        assertEquals(message, second.get(0));

        // The result is true because the first receiver claims the message, even though the second
        // declines; with an empty bundle no receiver claims it, so the result is false.
        assertTrue(FirebasePluginMessageReceiverManager.onMessageReceived(message));
        assertFalse(FirebasePluginMessageReceiverManager.onMessageReceived(new RemoteMessage(new Bundle())));
    }
}
