// Stand-in for a helper whose encoded data is not in the sources.
package data.tables.core;

public class FixedStringDecoder {

    /**
     * FirebaseTest expects this text as the foreground state entry.
     */
    public static String decodeFixedG() {
        return "decodeFixedG";
    }
}
