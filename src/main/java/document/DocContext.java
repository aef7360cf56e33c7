package document;

import java.util.ArrayList;

/** A document's shared items (e.g. the fonts a format value names). */
public class DocContext {
    public final ArrayList<DocItem> items = new ArrayList<>();

    public DocItem getItem(int index) {
        // An index out of range gives null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
