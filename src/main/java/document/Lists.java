package document;

import java.util.ArrayList;

/** A document's list definitions, lists and picture bullets. */
public class Lists {
    public Definitions definitions = new Definitions();
    public ArrayList lists = new ArrayList();
    public Integer macCleanupId;
    public PictureBullets pictureBullets = new PictureBullets();

    public ListDefinition getDefinition(int index) {
        return (ListDefinition) definitions.items.get(index);
    }

    public ShapeNode getPictureBullet(int index) {
        return pictureBullets.items.get(index);
    }

    /** The index of the definition with the id, or -1. */
    public int indexOfDefinition(Object id) {
        for (int i = 0; i < definitions.items.size(); i++) {
            if (((ListDefinition) definitions.items.get(i)).nsid == ((Number) id).intValue()) {
                return i;
            }
        }
        return -1;
    }
}
