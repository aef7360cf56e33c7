package document;

import java.util.ArrayList;

/** A document's styles. */
public class Styles {
    public Document document;
    public final ArrayList<Style> items = new ArrayList<>();

    /** The style with the id, or null; with useDefault, the first style when none has it. */
    public Object findById(int id, boolean useDefault) {
        for (Style style : items) {
            if (style.id != null && style.id == id) {
                return style;
            }
        }
        return useDefault && !items.isEmpty() ? items.get(0) : null;
    }
}
