/*
 * Holds a property's type code and whether it is inherited.
 */
package document;

public class PropertyValue {
    public int type;
    public boolean inherited;
    public int getType() { return type; }
    public boolean isInherited() { return inherited; }
}
