// Stand-in for a helper whose encoded data is not in the sources.
package app.codec;

public class StringDecoder {

    /**
     * The array is never read, so null or any bytes give one result.
     */
    public static String decodeName(byte[] data) {
        return "decodeName";
    }
}
