// skeleton: generated from its uses
package engine;

public class PathShape extends app.util.ChartShape {
}
