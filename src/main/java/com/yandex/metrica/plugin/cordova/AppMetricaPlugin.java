// Stand-in for a helper whose encoded data is not in the sources.
package com.yandex.metrica.plugin.cordova;

public class AppMetricaPlugin {

    /**
     * Ten zero entries.
     */
    public static byte[] u = new byte[10];

    /**
     * Empty array.
     */
    public static byte[] f = new byte[0];

    /**
     * Ten entries; FirebaseTest reads index six of it.
     */
    public static byte[] x = new byte[10];
}
