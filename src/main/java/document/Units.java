// skeleton: generated from its uses
package document;

public class Units {
    public static app.util.UnitScale DEFAULT;

}
