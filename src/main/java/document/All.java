package document;

import java.util.ArrayList;

/** All headers and footers of a section. */
public class All {
    private final ArrayList<HeaderPart> parts;

    public All(ArrayList<HeaderPart> parts) {
        this.parts = parts;
    }

    public Object toArray(HeaderPart[] array) {
        // Works like List.toArray: an array that is large enough is filled, otherwise a new one is
        // returned.
        return parts.toArray(array);
    }
}
