package engine;

import java.util.ArrayList;

/** A structure tree node to build: its kind, visibility and children. */
public class TreeSpec {
    /**
     * Starts empty.
     */
    public ArrayList children = new ArrayList();
    public Object kind;
    public boolean visible;
}
