/** The spacing between a table's cells. */
package document;

/**
 * Cell spacing as a style value, kept as a number and its unit.
 */
public class CellSpacing extends StyleValue {
    public CellSpacing(int value, int unit) {
        super(value, unit);
    }
}
