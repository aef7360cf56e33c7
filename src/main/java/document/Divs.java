/** A web document's HTML divisions. */
package document;

public class Divs {
    /**
     * Starts empty rather than null, but the field can be reassigned.
     */
    public Items items = new Items();
}
