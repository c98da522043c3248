// Stand-in for a helper whose encoded data is not in the sources.
package app.config2;

public class StringTable {

    /**
     * Ten entries, all zero, indexed zero through nine.
     */
    public static byte[] rows = new byte[10];
}
