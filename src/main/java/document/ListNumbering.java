package document;

import java.util.ArrayList;
import java.util.List;

/** Property values by key that can also keep content read for them, such as an annotation's. */
public class ListNumbering extends Props {
    public final ArrayList attached = new ArrayList();

    /**
     * Takes the items the target got since its content start, up to end (exclusive, -1 for all),
     * out of the target and keeps them here.
     */
    public void attach(ContentTarget target, int end) {
        // Throws if end is below contentStart or past the size.
        List part = target.items.subList(target.contentStart, end < 0 ? target.items.size() : end);
        attached.addAll(part);
        // Clearing the sublist view removes the items from target.items itself, after they are
        // copied here.
        part.clear();
    }
}
