/** A frame's settings: its id, and its position (x low, y high, packed) and size in thousandths of a drawing unit. */
package document;

public class FrameInfo implements Cloneable {
    public int id;
    /**
     * x in the low 32 bits, y in the high 32 bits.
     */
    public long position;
    public int width;
    public int height;

    public FrameInfo copy() {
        try {
            // A field-by-field copy. Every field is a primitive, so the copy shares nothing with
            // the original.
            return (FrameInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public long getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
