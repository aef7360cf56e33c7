package document;

import java.util.ArrayList;

/**
 * What a reader fills: property values by key, and content items in order with the start of the
 * content being read, the styles added and the default one.
 */
public class ContentTarget extends GridComparer {
    public final ArrayList items = new ArrayList();
    public int contentStart;
    public Object defaultStyle;

    public void add(Object item) {
        items.add(item);
    }

    /** The item added last, or null. */
    public Object getTop() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** Marks where the content read next begins. */
    public void beginContent() {
        // Items from contentStart on belong to the content being read.
        contentStart = items.size();
    }

    public void addStyle(Object style, Object scope, boolean setDefault) {
        add(style);
        if (setDefault) {
            // Only a call with setDefault replaces the default style.
            defaultStyle = style;
        }
    }

    /** Drops the values and the items. */
    public void reset() {
        // The values come from GridComparer; reset returns all four fields to their starting
        // state.
        values.clear();
        items.clear();
        contentStart = 0;
        defaultStyle = null;
    }
}
