/** A category value. */
package document;

public class Item {
    public int value;

    public int getValue() {
        return value;
    }
}
