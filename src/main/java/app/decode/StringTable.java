// Stand-in for a helper whose encoded data is not in the sources.
package app.decode;

public class StringTable {

    /**
     * Empty, so no element can be read from it.
     */
    public static byte[] encodedKey = new byte[0];
}
