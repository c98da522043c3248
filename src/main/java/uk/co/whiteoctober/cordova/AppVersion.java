// Stand-in for a helper whose encoded data is not in the sources.
package uk.co.whiteoctober.cordova;

public class AppVersion {

    public static int m = 0;

    public static int g = 0;

    public static String a(int keyA, int keyB, byte[] data) {
        return "callback[0-9]+";
    }
}
