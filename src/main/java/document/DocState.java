package document;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * The layout state of a document while its pages are drawn: whether a page is being drawn, the
 * number of that page, and the structure labels (keys by node) the tables are tagged with.
 */
public class DocState {
    /**
     * Weak keys let a root's state be dropped once nothing else refers to the root. Keys are
     * matched by equals.
     */
    public static final WeakHashMap<Object, DocState> STATES = new WeakHashMap<>();
    public boolean rendering;
    public int pageNumber;
    public HashMap<Object, ArrayList<String>> labelMap;

    /** The state kept for the document (or other layout root). */
    public static DocState of(Object root) {
        DocState state = STATES.get(root);
        // The first call for a root creates its state and stores it. Later calls return that same
        // object.
        if (state == null) {
            state = new DocState();
            STATES.put(root, state);
        }
        return state;
    }

    /** Makes the state ready to be read: the label map is created on first use. */
    public void update() {
        // Calling this again keeps the labels already gathered.
        if (labelMap == null) {
            labelMap = new HashMap<>();
        }
    }
}
