// Stand-in for a helper whose encoded data is not in the sources.
package app.strings;

public class WebViewHelper {

    /**
     * Returns one fixed string and reads no input.
     */
    public static String decodeLabel() {
        return "decodeLabel";
    }
}
