// Stand-in for a helper whose encoded data is not in the sources.
package app.bridge;

public class SettingsHolder {

    /**
     * All three keys are ignored, so every call returns the same string.
     */
    public static String decodeFirstTable(int keyA, int keyB, int keyC) {
        return "decodeFirstTable";
    }
}
