package document;

import java.util.ArrayList;

/** Layout entities whose placement waits for later. */
public class DeferredEntities {
    public final ArrayList<LayoutEntity> items = new ArrayList<>();

    /**
     * Entities are kept in the order added; duplicates are not checked.
     */
    public void add(LayoutEntity entity) {
        items.add(entity);
    }
}
