// Stand-in for a helper whose encoded data is not in the sources.
package generated.blobs;

public class StringDecoder {

    /**
     * Ten zero bytes.
     */
    public static byte[] denaryBlob = new byte[10];
}
