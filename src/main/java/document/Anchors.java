package document;

import java.util.ArrayList;

/** The anchors written for shapes, each with whether it is a real (floating) anchor. */
public class Anchors {
    public final ArrayList<Object[]> written = new ArrayList<>();

    public void writeAnchor(Object id, boolean floating) {
        // Each entry is {id, Boolean floating}, with the flag autoboxed.
        written.add(new Object[]{id, floating});
    }
}
