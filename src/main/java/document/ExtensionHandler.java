package document;

/** The paragraph formatting of a builder: values are read from and set on its owner. */
public class ExtensionHandler {
    /**
     * Nothing is held here; every read and write goes to this owner.
     */
    public final PropertySink owner;

    public ExtensionHandler(PropertySink owner) {
        this.owner = owner;
    }
}
