// Stand-in for a helper whose encoded data is not in the sources.
package app.config2;

public class PartBuilder {

    /**
     * Empty array, so every index is out of range.
     */
    public static byte[] encodedChunk = new byte[0];
}
