/*
 * Keeps a container's child Escher records in insertion order, read back by index.
 */
package document;

import java.util.ArrayList;

/** A container's child records. */
public class RecordArray {
    public final ArrayList<EscherRecord> items = new ArrayList<>();

    /**
     * The cast throws ClassCastException for anything that is not an EscherRecord.
     */
    public void add(Object record) {
        items.add((EscherRecord) record);
    }

    public EscherRecord get(int index) {
        return items.get(index);
    }
}
