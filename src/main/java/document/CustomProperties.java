/** The document properties a user defined, in the order they were added. */
package document;

import java.util.ArrayList;
import java.util.Iterator;

public class CustomProperties implements Iterable<DocumentProperty> {
    private final ArrayList<DocumentProperty> properties = new ArrayList<>();

    /** Adds a property of the name and value. */
    public DocumentProperty add(String name, Object value) {
        DocumentProperty property = new DocumentProperty(name);
        property.setValue(value);
        properties.add(property);
        return property;
    }

    @Override
    public Iterator<DocumentProperty> iterator() {
        return properties.iterator();
    }
}
