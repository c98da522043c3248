// Stand-in for a helper whose encoded data is not in the sources.
package app.config2;

public class ConfigState {

    /**
     * Empty, so it has no valid index at all.
     */
    public static byte[] encodedChunk = new byte[0];

    /**
     * Also empty, with length zero.
     */
    public static byte[] encodedChunkI = new byte[0];

    /**
     * Returns a fixed result on every call.
     */
    public static String decodeLabel() {
        return "decodeLabel";
    }

    /**
     * Returns a fixed result too; neither method here reads the arrays above.
     */
    public static String decodeSixth() {
        return "decodeSixth";
    }
}
