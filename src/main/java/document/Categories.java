package document;

import java.util.ArrayList;

/** A trendline's categories; categorical unless they are all numbers. */
public class Categories {
    public final ArrayList<Item> items = new ArrayList<>();
    /**
     * True until set false. Nothing here checks the items.
     */
    public boolean categorical = true;

    public Item getItem(int index) {
        return items.get(index);
    }

    public boolean isCategorical() {
        return categorical;
    }
}
