// Stand-in for a helper whose encoded data is not in the sources.
package app.decode;

public class AttributeTables {

    /**
     * Ten entries, all zero, indexed zero through nine.
     */
    public static byte[] blocks = new byte[10];
}
