package util;

import java.util.LinkedHashMap;

/** Parts by name, in the order they were added. */
public class StringMap {
    final LinkedHashMap<String, PackagePart> parts = new LinkedHashMap<>();

    public void put(String name, PackagePart part) {
        // Putting a name again replaces its part but keeps its place in the order.
        parts.put(name, part);
    }
}
