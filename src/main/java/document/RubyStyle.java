package document;

/** A ruby style: the alignment of the ruby text (0 none, 1 left, 2 center, 3 right, 4 distributed). */
public class RubyStyle extends StyleEntry {
    /**
     * This is 0, no alignment, until it is set.
     */
    public int align;
}
