// Stand-in for a helper whose encoded data is not in the sources.
package labels.decoder;

public class LabelDecoder {

    /**
     * Returns one fixed string and reads no input.
     */
    public static String decodeLabelF() {
        return "decodeLabelF";
    }
}
