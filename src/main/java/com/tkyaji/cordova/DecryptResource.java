// Stand-in for a helper whose encoded data is not in the sources.
package com.tkyaji.cordova;

public class DecryptResource {

    /**
     * Ten-element byte array, all zeros unless something assigns them.
     */
    public static byte[] q = new byte[10];
}
