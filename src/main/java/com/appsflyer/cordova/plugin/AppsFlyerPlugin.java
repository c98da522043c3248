// Stand-in for a helper whose encoded data is not in the sources.
package com.appsflyer.cordova.plugin;

public class AppsFlyerPlugin {

    /**
     * Empty array, so any indexed read throws.
     */
    public static byte[] mPrevailed = new byte[0];
}
