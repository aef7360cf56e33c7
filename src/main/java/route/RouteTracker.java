/* Remembers routes that failed (the library's RouteDatabase); a route that connects is forgotten. */
package route;

import okhttp3.Route;

public interface RouteTracker {
    /**
     * The only call here. Nothing in this interface records a failure.
     */
    void connected(Route route);
}
