// skeleton: generated from its uses
package document;

public class Item {
    public int getValue() { return 0; }
}
