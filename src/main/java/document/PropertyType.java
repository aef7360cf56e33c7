/** The type of a property: its value type code and kind. */
package document;

public class PropertyType {
    /**
     * Both fields are final, so a type never changes once it is built.
     */
    public final int typeCode;
    public final int kind;

    public PropertyType(int typeCode, int kind) {
        this.typeCode = typeCode;
        this.kind = kind;
    }
}
