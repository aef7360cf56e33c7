/** An Escher container record and its children. */
package document;

public class EscherContainer extends EscherRecord {
    public RecordArray children = new RecordArray();

    public int size() {
        return children.items.size();
    }
}
