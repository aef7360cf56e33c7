package document;

import core.StreamReader;

/**
 * Reads the names of the parts a Word file keeps in its storages (a string table with one flag byte after
 * each name: nonzero for a storage, linked, else a stream, embedded) into the document's part lists.
 */
public final class PartLoader {
    private PartLoader() {
    }

    public static void load(StreamReader stream, FibPair range, Meta document, OleHeader context) {
        NamedStringTable names = new NamedStringTable(3);
        names.read(stream, range.offset, range.length);
        for (int i = 0; i < names.names.size(); i++) {
            PartInfo part = new PartInfo();
            part.name = names.names.get(i);
            // No extra bytes or a zero first byte makes the part embedded; a nonzero first byte
            // makes it linked.
            byte[] extra = names.extras.get(i);
            (extra.length > 0 && extra[0] != 0 ? document.getLinkedParts() : document.getEmbeddedParts()).add(part);
        }
    }
}
