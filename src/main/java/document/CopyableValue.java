/** A paragraph attribute value that is copied before it is changed. */
package document;

public class CopyableValue implements Cloneable {
    public CopyableValue copy() {
        try {
            // A shallow copy: fields that refer to objects stay shared.
            return (CopyableValue) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }
}
