package document;

import core.IntMap;
import core.StreamReader;

/**
 * The field characters of each subdocument of a Word file (main text, footnotes, headers, comments,
 * endnotes, text boxes, header text boxes): a plex per subdocument, and for each an index from a field
 * character's position to its entry.
 */
public class SubdocumentTable {
    public Object[] entries;
    public IntMap[] indexes;
    public StreamReader stream;

    public void load(int kind, FibPair range) {
        IndexTable fields = new IndexTable(1);
        fields.read(stream, range);
        // Maps each field character's position to its index in fields.items.
        IntMap index = new IntMap(fields.items.size());
        for (int i = 0; i < fields.items.size(); i++) {
            index.put(fields.positions.get(i), i, false);
        }
        // entries and indexes must be allocated with room for kind before load.
        entries[kind] = fields;
        indexes[kind] = index;
    }
}
