// Stand-in for a helper whose encoded data is not in the sources.
package codec.shift.impl;

public class DuckDuckGo {

    /**
     * Both keys are ignored; ReferrerTest reads the referrer text under this name.
     */
    public static String decodeWithShift(int keyA, int keyB) {
        return "decodeWithShift";
    }
}
