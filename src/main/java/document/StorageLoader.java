package document;

import app.util.ByteSource;
import app.util.Storage;
import core.Iterable3;
import java.util.ArrayList;
import util.OleStorage;

/**
 * Loads the custom XML parts of a Word file from its "MsoDataStore" storage: a storage per part with the
 * XML in "Item" and its properties in "Properties".
 */
public class StorageLoader {
    public void load(OleStorage root, ArrayList<byte[]> items, ArrayList<byte[]> properties) {
        Iterable3 store = root.findStorage("MsoDataStore");
        // A file without the storage adds nothing to either list.
        if (store == null) {
            return;
        }
        for (int i = 0; i < store.size; i++) {
            Storage part = (Storage) store.valueAt(i);
            ByteSource item = part.findStream("Item");
            // A part without Item is skipped entirely, so items and properties stay aligned by
            // index.
            if (item != null) {
                items.add(item.toByteArray());
                ByteSource itemProperties = part.findStream("Properties");
                // A null entry keeps the properties list the same length as items.
                properties.add(itemProperties == null ? null : itemProperties.toByteArray());
            }
        }
    }
}
