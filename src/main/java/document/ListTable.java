package document;

import core.IntMap;
import java.util.ArrayList;

/**
 * A document's lists as a Word binary file gives them: the list definitions, and the list overrides with an
 * index from each override's number to its position in overrides plus one.
 */
public class ListTable extends Lists {
    public final Document document;
    public ArrayList overrides = new ArrayList();
    public IntMap overrideIndex = new IntMap(0);

    public ListTable(Document document) {
        this.document = document;
    }

    public void addDefinition(ListDefinition definition) {
        definitions.items.add(definition);
    }

    public ListOverride getOverride(int index) {
        return (ListOverride) overrides.get(index);
    }

    public void addOverride(ListOverride override) {
        overrides.add(override);
        // Stores position plus one: the first override added maps to 1, so a lookup needs the
        // value minus one for getOverride.
        overrideIndex.put(override.index, overrides.size(), true);
    }
}
