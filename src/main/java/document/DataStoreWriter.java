/** Builds the data store of a Word file from the document's custom XML parts. */
package document;

import java.util.ArrayList;
import util.DataStore;

public final class DataStoreWriter {
    /** Null when there are no parts, as then the file has no data store. */
    public static DataStore build(ArrayList<byte[]> parts) {
        if (parts == null || parts.isEmpty()) {
            return null;
        }
        DataStore store = new DataStore();
        // Each part becomes one item, in list order.
        for (byte[] xml : parts) {
            store.addItem(xml);
        }
        return store;
    }
}
