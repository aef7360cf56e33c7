/** A text run's body properties. */
package document;

public class TextBody implements Cloneable {
    public TextBody() { }

    public TextBody copy() {
        try {
            return (TextBody) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
