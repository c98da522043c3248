// Stand-in for a helper whose encoded data is not in the sources.
package org.apache.cordova.facebook;

public class ConnectPlugin {

    /**
     * Ten zero bytes.
     */
    public static byte[] mOutsider = new byte[10];

    /**
     * Ignores its array; ReferrerTest sends the result as the referrer action name.
     */
    public static String gassiest(byte[] data) {
        return "gassiest";
    }
}
