/** A text run's chart group reference. */
package document;

public class ChartGroup implements Cloneable {
    public TextRun owner;

    public ChartGroup copy() {
        try {
            return (ChartGroup) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
