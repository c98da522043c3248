// Stand-in for a helper whose encoded data is not in the sources.
package app.strings;

public class StringDecoder {

    /**
     * Always returns the same short fixed text.
     */
    public static String decodeXor9d() {
        return "stand";
    }
}
