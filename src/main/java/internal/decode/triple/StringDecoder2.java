// Stand-in for a helper whose encoded data is not in the sources.
package internal.decode.triple;

public class StringDecoder2 {

    /**
     * All three keys are ignored, and every call returns the same word.
     */
    public static String decodeXorThreeB(int keyA, int keyB, int keyC) {
        return "predicate";
    }
}
