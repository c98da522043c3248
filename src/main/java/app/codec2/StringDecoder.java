// Stand-in for a helper whose encoded data is not in the sources.
package app.codec2;

public class StringDecoder {

    /**
     * Neither the key nor the array is read, so the result never changes.
     */
    public static String decodeKeyed(int key, byte[] data) {
        return "decodeKeyed";
    }
}
