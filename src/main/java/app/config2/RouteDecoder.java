// Stand-in for a helper whose encoded data is not in the sources.
package app.config2;

public class RouteDecoder {

    /**
     * Returns one fixed string for every key value.
     */
    public static String decodeRoute(int key) {
        return "decodeRoute";
    }
}
