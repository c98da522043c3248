// Stand-in for a helper whose encoded data is not in the sources.
package install.keys;

public class InstallKeys {

    /**
     * Static, so a call through a null reference raises no exception.
     */
    public static String installBeginKey() {
        return "installBeginKey";
    }
}
