package document;

import app.util.NameIndex;

/** What the import of table styles shares: the names of table, column, row and cell properties, by the positions the style importer switches on. */
public final class TableImporter {
    /**
     * Holds only shared statics and is never instantiated.
     */
    private TableImporter() {
    }

    /**
     * A name's position in this list is the key the style importer switches on. Adding or moving a
     * name mid-list shifts every key after it.
     */
    public static final NameIndex names = new NameIndex(new String[] {
        "break-before", "break-after", "align", "width", "rel-width", "writing-mode",
        "background-color", "border-model", "display", "keep-with-next", "may-break-between-rows",
        "shadow", "page-number", "row-height", "min-row-height", "keep-together",
        "use-optimal-row-height", "glyph-orientation-vertical", "vertical-align", "wrap-option",
        "text-align-source", "direction", "rotation-angle", "rotation-align", "cell-protect",
        "print-content", "decimal-places", "repeat-content", "shrink-to-fit", "diagonal-tl-br",
        "diagonal-bl-tr", "diagonal-tl-br-widths", "diagonal-bl-tr-widths", "border-line-width",
        "border-line-width-top", "border-line-width-bottom", "border-line-width-left",
        "border-line-width-right", "column-width", "rel-column-width", "use-optimal-column-width"});

    /** Sets a side's border (when it shows a line) and its padding (when given) under their keys. */
    public static void importBorder(GridComparer cellProps, BorderValue border, int borderKey, LengthValue padding, int paddingKey) {
        // An invisible border leaves any value already under the key. Padding is set on its own,
        // whatever the border is.
        if (border != null && border.isVisible()) {
            cellProps.set(borderKey, border);
        }
        if (padding != null) {
            cellProps.set(paddingKey, padding);
        }
    }
}
