// skeleton: generated from its uses
package document;

public class PropertyValue {
    public int getType() { return 0; }
    public boolean isInherited() { return false; }
}
