// Stand-in for a helper whose encoded data is not in the sources.
package app.config2;

public class CryptoTables {

    /**
     * The data is ignored and one fixed string comes back.
     */
    public static String decode(byte[] data) {
        return "decode";
    }

    /**
     * The key is ignored as well.
     */
    public static String decodeKey(int key) {
        return "decodeKey";
    }

    /**
     * Takes no input; FirebaseTest expects this text as the background state entry.
     */
    public static String decodeTwelveBytes() {
        return "decodeTwelveBytes";
    }
}
