// Stand-in for a helper whose encoded data is not in the sources.
package com.luckof.taste;

public class StringDecoder {

    /**
     * Ten zero bytes.
     */
    public static byte[] dataBlocks = new byte[10];

    /**
     * Both keys and the array are ignored; the result is fixed.
     */
    public static String decodeTriplet(int keyA, int keyB, byte[] data) {
        return "decodeTriplet";
    }
}
