package org.apache.cordova.firebase;

import com.google.firebase.messaging.RemoteMessage;

/**
 * A receiver of push messages, registered through FirebasePluginMessageReceiverManager.register.
 */
public abstract class FirebasePluginMessageReceiver {

    // Stand-in for a helper table whose encoded data is not in the sources.
    public static byte[] mUnlike = new byte[0];

    // Returns true when this receiver handled the message.
    public abstract boolean onMessageReceived(RemoteMessage remoteMessage);
}
