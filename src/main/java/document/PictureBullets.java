package document;

import java.util.ArrayList;

/** The pictures used as list bullets. */
public class PictureBullets {
    public final ArrayList<ShapeNode> items = new ArrayList<>();

    public int size() {
        // The number of bullet pictures; they keep the order they were added in.
        return items.size();
    }
}
