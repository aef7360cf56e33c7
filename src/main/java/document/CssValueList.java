package document;

import java.util.ArrayList;

/** The values of a CSS property, in order; toString gives them space separated. */
public class CssValueList {
    public final ArrayList<CssValue> items = new ArrayList<>();

    /**
     * The list always starts with one value, so first() has an item unless items is emptied.
     */
    public CssValueList(CssValue value) {
        items.add(value);
    }

    public int size() {
        return items.size();
    }

    public CssValue first() {
        return items.get(0);
    }

    /**
     * True when any item has the same CSS text as value, ignoring case; a null value gives false.
     */
    public boolean containsAny(CssValue value) {
        for (CssValue item : items) {
            if (item.is(value)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the list is the one value. */
    public boolean matchesOne(CssValue value) {
        return items.size() == 1 && first().is(value);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (CssValue item : items) {
            // The space goes only before the second and later items, so there is no leading space.
            text.append(text.length() == 0 ? "" : " ").append(item);
        }
        return text.toString();
    }
}
