// Stand-in for a helper whose encoded data is not in the sources.
package codec.pair;

public class PairDecoder {

    /**
     * Both keys are ignored; FirebaseTest uses the result as the state extra's name.
     */
    public static String decodeXorPairB(int keyA, int keyB) {
        return "decodeXorPairB";
    }
}
