/** An Escher container record and its children. */
package document;

public class EscherContainer extends EscherRecord {
    public RecordArray children = new RecordArray();

    public int size() {
        return children.items.size();
    }

    /** The first child record of the type, or null. */
    public EscherRecord findChild(Class<?> type) {
        for (EscherRecord child : children.items) {
            // isInstance also matches subclasses, and the first match in child order wins.
            if (type.isInstance(child)) {
                return child;
            }
        }
        return null;
    }
}
