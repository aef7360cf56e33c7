/** Provides a property type, created on first use. */
package document;

public abstract class TypeProviderBase {
    private PropertyType type;

    public abstract PropertyType createType();

    /**
     * createType runs only until it returns a type; that type is then returned on every later
     * call.
     */
    public PropertyType getType() {
        if (type == null) {
            type = createType();
        }
        return type;
    }
}
