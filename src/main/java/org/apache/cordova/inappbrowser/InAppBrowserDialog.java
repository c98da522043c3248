// Stand-in for a helper whose encoded data is not in the sources.
package org.apache.cordova.inappbrowser;

public class InAppBrowserDialog {

    public static String stormtroopers(byte[] data) {
        return "stormtroopers";
    }
}
