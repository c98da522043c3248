// Stand-in for a helper whose encoded data is not in the sources.
package app.codec2;

public class ObfuscatedStrings {

    /**
     * Returns the same fixed text on every call and takes no input.
     */
    public static String decodeThird() {
        return "stand-in::";
    }
}
