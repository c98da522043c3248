// Stand-in for a helper whose encoded data is not in the sources.
package app.config;

public class StringDecoder {

    /**
     * Returns the same fixed string on every call.
     */
    public static String decodeLabel() {
        return "decodeLabel";
    }

    /**
     * Both keys are ignored, so the result is always the same string.
     */
    public static String decodeLabelTwo(int keyA, int keyB) {
        return "decodeLabelTwo";
    }
}
