// Stand-in for a helper whose encoded data is not in the sources.
package app.bridge;

public class EntryDecoder {

    /**
     * Takes no input and always returns one fixed string.
     */
    public static String decodeEntry() {
        return "decodeEntry";
    }
}
