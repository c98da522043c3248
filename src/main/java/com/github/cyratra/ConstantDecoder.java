// Stand-in for a helper whose encoded data is not in the sources.
package com.github.cyratra;

public class ConstantDecoder {

    /**
     * Takes no input and always gives the same text.
     */
    public static String decode() {
        return "decode";
    }
}
