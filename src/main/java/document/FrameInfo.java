/** A text run's frame settings. */
package document;

public class FrameInfo implements Cloneable {
    public FrameInfo copy() {
        try {
            return (FrameInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
