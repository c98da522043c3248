// Stand-in for a helper whose encoded data is not in the sources.
package bridge.core;

public class TextTables {

    /**
     * Empty array, so every index is out of range.
     */
    public static byte[] encodedBlockN = new byte[0];
}
