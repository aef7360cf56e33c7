package document;

import java.util.ArrayList;

/** Extension entries kept with a property bag, in order. */
public class ExtensionList extends ArrayList<Object> {
    public int getCount() {
        return size();
    }

    /**
     * The new list holds the same element objects; they are not copied.
     */
    public ExtensionList copy() {
        ExtensionList copy = new ExtensionList();
        copy.addAll(this);
        return copy;
    }
}
