package document;

import app.util.PartEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the parts of a package for a document: the parts by path, the part being read and the
 * parts its relationships lead to. findPart opens a related part and commit goes back to the one
 * read before; abort counts a part that could not be read.
 */
public class PackageContext extends ParseContext2 {
    /**
     * Parts are filed by name, so adding a second part with the same name replaces the first.
     */
    public final ChartSettings settings;
    public final PartStore parts = new PartStore();
    public final RelTypes relations = new RelTypes();
    public Part current;
    /**
     * Counts abort calls only; nothing here reads it or stops on it.
     */
    public int failures;
    /**
     * The streams to go back to, in the order findPart opened over them; commit takes the last one
     * first.
     */
    private final ArrayList<XmlStream> opened = new ArrayList<>();

    /** The parts of a package, found by path. */
    public static final class PartStore {
        public final PartIndex index = new PartIndex();
    }

    public static final class PartIndex {
        public final HashMap<String, Part> byPath = new HashMap<>();

        public Part find(String path) {
            return byPath.get(path);
        }

        /**
         * The part's name is the key find looks it up by, so it has to match the path resolve
         * gives.
         */
        public void add(Part part) {
            byPath.put(part.name, part);
        }
    }

    public PackageContext(ChartSettings settings, Part current, ParserHandler handler) {
        super(null, handler);
        this.settings = settings;
        this.current = current;
    }

    public RelTypes getRelations() {
        return relations;
    }

    /** Opens the part the current part relates to by the type, standing on its root element; null if there is none. */
    public XmlStream findPart(String relationType) {
        // Relations are always resolved from current, which findPart never changes, not from the
        // part it opened.
        for (PartEntry entry : current.entries) {
            // External targets and relations of other types are passed over; the first matching
            // part that exists and has data wins.
            if (entry.external || !relationType.equals(entry.type)) {
                continue;
            }
            Part part = parts.index.find(current.resolve(entry));
            if (part == null || part.data == null) {
                continue;
            }
            XmlStream related = new XmlStream(part, part.data);
            related.token.path = part.name;
            // Moves to the root element, so the caller starts reading at the part's content.
            related.moveToContent();
            // Keeps the stream being read, so that commit can go back to it.
            opened.add(stream);
            setStream(related);
            return related;
        }
        return null;
    }

    public void abort() {
        failures++;
    }

    /** Done with the part findPart opened: the stream goes back to the part read before. */
    public void commit() {
        // A commit without a matching findPart does nothing.
        if (!opened.isEmpty()) {
            setStream(opened.remove(opened.size() - 1));
        }
    }
}
