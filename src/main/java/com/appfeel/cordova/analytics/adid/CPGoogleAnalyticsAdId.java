// Stand-in for a helper whose encoded data is not in the sources.
package com.appfeel.cordova.analytics.adid;

public class CPGoogleAnalyticsAdId {

    /**
     * A mutable static int, zero unless some code assigns it.
     */
    public static int i = 0;
}
