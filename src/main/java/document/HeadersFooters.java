package document;

import java.util.ArrayList;

/** A section's headers and footers. */
public class HeadersFooters {
    public final ArrayList<HeaderPart> items = new ArrayList<>();

    /**
     * A part that is not a HeaderPart fails here with a ClassCastException.
     */
    public void add(HeaderFooterNode part) {
        items.add((HeaderPart) part);
    }

    /** The header or footer of the type, or null. */
    public HeaderPart find(Object type) {
        for (HeaderPart part : items) {
            // Objects.equals lets a null type match a part whose headerType is null. The first
            // match in list order wins.
            if (java.util.Objects.equals(part.headerType, type)) {
                return part;
            }
        }
        return null;
    }

    public All getAll() {
        // A copy of the list, so later adds to items do not show in it.
        return new All(new ArrayList<>(items));
    }

    /**
     * The live list: changes made through it change this section.
     */
    public java.util.List<HeaderPart> items() {
        return items;
    }

    /** The part of the type id (0 even header to 5 first-page footer, as HeaderKey), or null. */
    public HeaderPart get(int typeId) {
        // Tries a part stored under the boxed int first, then one stored under its HeaderKey.
        HeaderPart part = find(typeId);
        return part != null ? part : find(HeaderKey.fromId(typeId));
    }

    public HeaderPart findByType(Object type) {
        return find(type);
    }
}
