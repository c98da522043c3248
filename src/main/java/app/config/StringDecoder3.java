// Stand-in for a helper whose encoded data is not in the sources.
package app.config;

public class StringDecoder3 {

    /**
     * Ten entries, each zero until assigned.
     */
    public static byte[] encodedP = new byte[10];

    /**
     * Returns one fixed string and reads no field.
     */
    public static String decodeValue() {
        return "decodeValue";
    }
}
