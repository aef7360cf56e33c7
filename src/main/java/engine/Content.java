package engine;

import java.util.ArrayList;

/** An image object's content: its data and the matrices it is drawn with. */
public class Content {
    /**
     * Starts as an empty list, unlike data, which starts null.
     */
    public Object matrices = new ArrayList();
    public byte[] data;
}
