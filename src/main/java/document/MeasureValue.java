/** A measure in points. */
package document;

public class MeasureValue {
    public double value;

    public double getValue() {
        // Returned as stored, with no conversion.
        return value;
    }
}
