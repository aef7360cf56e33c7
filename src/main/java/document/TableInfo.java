/** A text run's table settings. */
package document;

public class TableInfo implements Cloneable {
    public TableInfo copy() {
        try {
            return (TableInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
