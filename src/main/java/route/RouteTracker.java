// skeleton: generated from its uses
package route;

public interface RouteTracker {
}
