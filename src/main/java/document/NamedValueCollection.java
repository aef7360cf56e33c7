package document;

import java.util.ArrayList;
import java.util.Iterator;

/** Values by name, such as the document variables or a smart tag's properties; iterated as smart tag attributes. */
@SuppressWarnings("rawtypes")
public class NamedValueCollection implements Iterable {
    public Map map = new Map();

    @Override
    @SuppressWarnings("unchecked")
    public Iterator iterator() {
        // A fresh snapshot on each call. Later changes to the map are not seen, and removing
        // through the iterator leaves the map untouched.
        ArrayList attributes = new ArrayList();
        for (java.util.Map.Entry<String, String> entry : map.entries.entrySet()) {
            SmartTagAttribute attribute = new SmartTagAttribute();
            attribute.name = entry.getKey();
            attribute.value = entry.getValue();
            attributes.add(attribute);
        }
        return attributes.iterator();
    }
}
