package document;

/**
 * The element being styled or laid out, with the measurer that sets its measured extents.
 */
public class ElementContext {
    public final ElementNode element;
    public final Measurer measurer;

    public ElementContext(ElementNode element, Measurer measurer) {
        this.element = element;
        this.measurer = measurer;
    }

    /** The parent of the element; null at the root. */
    public ElementNode getParent() {
        return element.getParent();
    }

    /** A measured width or height of a box. */
    public static final class Extent {
        public float value;
    }

    /** Sets measured extents and counts the changes, so layout can tell it must run again. */
    public static final class Measurer {
        public int changes;

        public void setValue(float value, Extent target) {
            // Equal values are not counted, so a settled layout ends with no changes. The
            // comparison is exact, so NaN counts as a change every time.
            if (target.value != value) {
                target.value = value;
                changes++;
            }
        }
    }
}
