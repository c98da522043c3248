// Stand-in for a helper whose encoded data is not in the sources.
package app.config;

public class StringDecoder2 {

    /**
     * Ten zero entries, so the valid indexes run from zero to nine.
     */
    public static byte[] blocks = new byte[10];

    /**
     * Ignores its argument and returns one fixed string.
     */
    public static String decodeBlob(byte[] data) {
        return "decodeBlob";
    }
}
