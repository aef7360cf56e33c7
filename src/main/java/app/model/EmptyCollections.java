/*
 * Holds one shared, read-only empty list; any attempt to add to EMPTY_LIST throws
 * UnsupportedOperationException.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class EmptyCollections {
    public static final java.util.List EMPTY_LIST;
    static {
        Collections.unmodifiableSet(new HashSet());
        EMPTY_LIST = Collections.unmodifiableList(new ArrayList());
    }
}
