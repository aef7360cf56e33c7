package document;

import java.util.ArrayList;
import java.util.Arrays;

/** The parts of a format sequence, in order. */
public class PartList {
    public final ArrayList<FormatPart> elements;

    public PartList(int capacity) {
        elements = new ArrayList<>(capacity);
    }

    public PartList(FormatPart[] parts) {
        // Copied into a new list, so later changes to the array do not show here.
        elements = new ArrayList<>(Arrays.asList(parts));
    }

    public PartList(PartList other) {
        // A separate list that shares the same part objects.
        elements = new ArrayList<>(other.elements);
    }

    public FormatPart get(int index) {
        return elements.get(index);
    }

    public void add(FormatPart part) {
        elements.add(part);
    }

    /** Throws if a part is missing. */
    public void ensureValid() {
        // The constructors and add accept null parts; this is the only place they are refused.
        if (elements.contains(null)) {
            throw new IllegalArgumentException("A format part is null.");
        }
    }

    /** True if both lists hold equal parts in the same order. */
    public boolean contentEquals(PartList other) {
        return elements.equals(other.elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
