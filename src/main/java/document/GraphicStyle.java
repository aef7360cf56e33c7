package document;

import java.util.LinkedHashMap;

/** A graphic style: its graphic attributes as read. */
public class GraphicStyle extends StyleEntry {
    /**
     * Attributes keep the order they were read in. A repeated name keeps its first place but takes
     * the last value.
     */
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
}
