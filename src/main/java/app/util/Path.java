package app.util;

import java.util.ArrayList;

/** A drawn path: its segments in order. */
public class Path {
    /**
     * A raw list: entries are unchecked, so readers must cast each segment.
     */
    public ArrayList segments = new ArrayList();
}
