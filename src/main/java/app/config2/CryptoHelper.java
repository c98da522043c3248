// Stand-in for a helper whose encoded data is not in the sources.
package app.config2;

public class CryptoHelper {

    /**
     * Ten zero bytes.
     */
    public static byte[] blocks = new byte[10];

    /**
     * Returns a fixed string; the array passed in is not read.
     */
    public static String decodeTag(byte[] data) {
        return "decodeTag";
    }
}
