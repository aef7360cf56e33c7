/** The "MsoDataStore" storage of a Word file: a sub-storage per custom XML part, holding its XML and properties. */
package util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DataStore extends OleStorage {
    private int count;

    /** Adds a part: its XML under "Item", and under "Properties" the item id that names it. */
    public void addItem(byte[] xml) {
        OleStorage item = new OleStorage();
        item.addBuffer("Item", bufferOf(xml));
        // Each item gets a new random id, upper case and in braces.
        String properties = "<?xml version=\"1.0\" standalone=\"no\"?><ds:datastoreItem ds:itemID=\"{"
                + UUID.randomUUID().toString().toUpperCase() + "}\" xmlns:ds=\"http://schemas.openxmlformats.org/officeDocument/2006/customXml\"/>";
        item.addBuffer("Properties", bufferOf(properties.getBytes(StandardCharsets.UTF_8)));
        // Names are ITEM plus 22 zero-padded digits, so the first is ITEM followed by 22 zeros;
        // count only rises, so names within one store do not repeat.
        addStream(String.format("ITEM%022d", count++), item);
    }

    private static ByteArrayBuffer bufferOf(byte[] bytes) {
        // Sized to the data, so the buffer never needs to grow.
        ByteArrayBuffer buffer = new ByteArrayBuffer(bytes.length);
        buffer.write(bytes, 0, bytes.length);
        return buffer;
    }
}
