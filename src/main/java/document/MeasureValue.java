// skeleton: generated from its uses
package document;

public class MeasureValue {
    public double getValue() { return 0; }
}
