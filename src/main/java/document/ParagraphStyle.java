package document;

import java.util.LinkedHashMap;

/** A paragraph style: its outline level (0 based, -1 none), its paragraph attributes as read and its run properties. */
public class ParagraphStyle extends StyleEntry {
    public int outlineLevel = -1;
    /**
     * Insertion order is kept, so attributes come back in the order they were read.
     */
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
    public RunSet props;
}
