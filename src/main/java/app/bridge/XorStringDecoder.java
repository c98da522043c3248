// Stand-in for a helper whose encoded data is not in the sources.
package app.bridge;

public class XorStringDecoder {

    /**
     * Ten entries, all zero until written; nothing in this class reads them.
     */
    public static byte[] encodedBlocks = new byte[10];

    /**
     * Always returns one fixed string, whatever array is passed, null included.
     */
    public static String decodeFixed(byte[] data) {
        return "decodeFixed";
    }

    public static String decodeLiteralA() {
        return "decodeLiteralA";
    }
}
