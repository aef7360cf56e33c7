// skeleton: generated from its uses
package document;

public class ListItem {
    public Object copy() { return null; }
}
