// Stand-in for a helper whose encoded data is not in the sources.
package app.bridge;

public class StringDecoder {

    /**
     * Both keys are ignored, so every call gives the same string.
     */
    public static String decodeMarker(int keyA, int keyB) {
        return "decodeMarker";
    }
}
