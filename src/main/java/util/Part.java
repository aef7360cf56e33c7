/** A part known by its relationships. */
package util;

public class Part {
    /**
     * Starts null until something assigns it.
     */
    public Relationships relationships;
}
