/** A chart's category axis; reversed when categories run from the far end. */
package document;

public class CategoryAxis {
    public boolean reversed;

    /**
     * Returns the flag boxed as a Boolean.
     */
    public Object isReversed() {
        return reversed;
    }
}
