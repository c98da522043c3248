// Stand-in for a helper whose encoded data is not in the sources.
package app.decode;

public class CipherTables {

    /**
     * Both arrays here hold ten zero entries each.
     */
    public static byte[] cipherBlocks = new byte[10];

    public static byte[] keyBlocks = new byte[10];
}
