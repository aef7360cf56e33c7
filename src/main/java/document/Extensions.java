/** A property's extension list; it has a value once one is stored. */
package document;

public class Extensions {
    public Object value;

    /**
     * Storing null again counts as having no value.
     */
    public boolean hasValue() {
        return value != null;
    }
}
