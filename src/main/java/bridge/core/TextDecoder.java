// Stand-in for a helper whose encoded data is not in the sources.
package bridge.core;

public class TextDecoder {

    /**
     * Ignores its data; ReferrerTest passes it the empty FirebasePlugin.mSleepier.
     */
    public static String decode(byte[] data) {
        return "decode";
    }
}
