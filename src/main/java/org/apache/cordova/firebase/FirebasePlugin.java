/*
 * Keeps one process-wide notification callback, plus a queue of notifications that arrived before
 * any page registered that callback; every access to both takes a lock on the queue. sendMessage
 * turns a Bundle into JSON and then either delivers it at once or queues it. execute with
 * onNotificationOpen stores the new callback and flushes the queue in arrival order. The lifecycle
 * hooks flip a static foreground flag that other classes read through inBackground().
 */
package org.apache.cordova.firebase;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands opened notifications to the web side's notification callback and keeps track of whether
 * the app's activity is in the foreground.
 */
public class FirebasePlugin extends CordovaPlugin {

    private static final String TAG = "FirebasePlugin";

    // Stand-ins for helpers and tables whose encoded data is not in the sources.
    public static byte[] mSleepier = new byte[0];
    public static byte[] mRosters = new byte[10];
    public static byte[] mProhibits = new byte[0];

    /**
     * Returns the same string for any key; FirebaseTest uses it as the name of the checked extra.
     */
    public static String predicate(int key) {
        return "predicate";
    }

    /**
     * Starts as true, so the app counts as being in the background until Cordova first calls
     * onResume.
     */
    private static boolean inBackground = true;
    /**
     * Static, so it outlives this plugin instance; null means no page is listening.
     */
    private static CallbackContext notificationCallbackContext;
    /**
     * Doubles as the lock for the callback field; ArrayList does no locking of its own, so every
     * access sits inside synchronized (notificationStack).
     */
    private static final List<JSONObject> notificationStack = new ArrayList<>();

    /**
     * Static, so it reports the last lifecycle event that reached any plugin instance.
     */
    public static boolean inBackground() {
        return inBackground;
    }

    @Override
    public void onResume(boolean multitasking) {
        // Cordova calls this hook from the activity's onResume, and the one below from onPause.
        inBackground = false;
    }

    @Override
    public void onPause(boolean multitasking) {
        inBackground = true;
    }

    // The page that registered the callback is gone: later notifications wait for the next page.
    @Override
    public void onDestroy() {
        synchronized (notificationStack) {
            notificationCallbackContext = null;
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // For any other action this returns false, which Cordova answers as an unknown action; the
        // callback is never touched, so it may be null.
        if (!action.equals("onNotificationOpen")) {
            return false;
        }
        synchronized (notificationStack) {
            // A later registration replaces the earlier callback, so only the newest one receives
            // notifications.
            notificationCallbackContext = callbackContext;
            // The flush runs under the same lock as sendMessage, so a message from another thread
            // can neither slip in between the sends nor be lost to the clear below.
            for (JSONObject notification : notificationStack) {
                sendNotification(notification);
            }
            notificationStack.clear();
        }
        // No result is sent here; the callback stays open and gets one result for each
        // notification.
        return true;
    }

    // Sends the bundle's entries to the notification callback, or holds them until one registers.
    public static void sendMessage(Bundle bundle, Context context) {
        JSONObject notification = new JSONObject();
        try {
            // A null bundle throws NullPointerException here; the exception is logged and the
            // message is dropped, as FirebaseTest checks.
            for (String key : bundle.keySet()) {
                notification.put(key, JSONObject.wrap(bundle.get(key)));
            }
        } catch (Exception e) {
            handleExceptionWithoutContext(e);
            return;
        }
        synchronized (notificationStack) {
            // This check runs under the lock, so a concurrent registration either finds this entry
            // in the queue or is already set to receive it.
            if (notificationCallbackContext == null) {
                notificationStack.add(notification);
            } else {
                sendNotification(notification);
            }
        }
    }

    private static void sendNotification(JSONObject notification) {
        PluginResult result = new PluginResult(PluginResult.Status.OK, notification);
        // Keeps the callback alive so that later notifications reuse it; otherwise Cordova would
        // discard it after this first result.
        result.setKeepCallback(true);
        // Both callers hold the lock and have already made sure the callback is not null.
        notificationCallbackContext.sendPluginResult(result);
    }

    public static void handleExceptionWithoutContext(Exception e) {
        // Logged under the FirebasePlugin tag, which FirebaseTest reads back through ShadowLog.
        Log.e(TAG, "Exception without context", e);
    }
}
