package org.apache.cordova.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives push messages and hands each one to the registered message receivers.
 */
public class FirebasePluginMessagingService extends FirebaseMessagingService {

    // Stand-ins for a helper and its table whose encoded data is not in the sources.
    public static byte[] mTreatments = new byte[10];

    public static String recollect(int key) {
        return "recollect";
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        FirebasePluginMessageReceiverManager.onMessageReceived(remoteMessage);
    }
}
