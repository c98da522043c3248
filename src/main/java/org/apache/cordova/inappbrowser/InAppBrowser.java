// Stand-in for a helper whose encoded data is not in the sources.
package org.apache.cordova.inappbrowser;

public class InAppBrowser {

    public static byte[] mGalileo = new byte[10];

    public static byte[] mCataloguer = new byte[10];

    public static String preparing(byte[] data) {
        return "preparing";
    }
}
