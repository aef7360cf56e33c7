/** A path used as a hatch pattern's shape. */
package engine;

public class PathShape extends app.util.ChartShape {
    /**
     * Each shape starts with its own Path instance.
     */
    public app.util.Path path = new app.util.Path();
}
