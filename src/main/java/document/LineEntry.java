/** A line read earlier, with the list marker found on it, or null. */
package document;

public class LineEntry {
    /**
     * No initializer, so a new entry starts with no marker.
     */
    public ListMarker marker;
}
