// Stand-in for a helper whose encoded data is not in the sources.
package app.config2;

public class ConfigValues {

    /**
     * Each of these four arrays holds ten zeros, with indexes zero to nine.
     */
    public static byte[] entries = new byte[10];

    /**
     * ReferrerTest reads index nine of this array.
     */
    public static byte[] primaryParts = new byte[10];

    /**
     * ReferrerTest reads index six of this array.
     */
    public static byte[] secondaryParts = new byte[10];

    public static byte[] values = new byte[10];
}
