// skeleton: generated from its uses
package engine;

public class ColorSpec extends app.util.ChartShape {
}
