// Stand-in for a helper whose encoded data is not in the sources.
package app.codec2;

public class StringDecoder2 {

    /**
     * Empty array: no index is in range, so any indexed read throws.
     */
    public static byte[] shortKeyBytes = new byte[0];
}
