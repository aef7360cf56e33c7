/** A list item entry. */
package document;

public class ListItem implements Cloneable {
    public Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
