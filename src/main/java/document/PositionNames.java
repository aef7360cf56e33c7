/*
 * Holds fixed name tables for shape placement keywords, one table per style property, each built
 * once when the class loads.
 */
package document;

import core.NameTable;

/** Values of the mso-position and mso-width/height-relative style properties. */
public final class PositionNames {
    /**
     * The constructor is private, so the class is never instantiated and its tables are used
     * statically.
     */
    private PositionNames() {
    }

    public static final NameTable horizontalPositions = new NameTable(new String[]{"absolute", "left", "center",
            "right", "inside", "outside"});
    public static final NameTable verticalPositions = new NameTable(new String[]{"absolute", "top", "center",
            "bottom", "inside", "outside"});
    /**
     * The horizontal relative table names char where the vertical one names line, and left and
     * right margin areas where the vertical one names top and bottom.
     */
    public static final NameTable horizontalRelativePositions = new NameTable(new String[]{"margin", "page", "text",
            "char", "left-margin-area", "right-margin-area", "inner-margin-area", "outer-margin-area"});
    public static final NameTable verticalRelativePositions = new NameTable(new String[]{"margin", "page", "text",
            "line", "top-margin-area", "bottom-margin-area", "inner-margin-area", "outer-margin-area"});
    /**
     * The size tables lack the text, char and line entries of the position tables.
     */
    public static final NameTable widthRelativeTo = new NameTable(new String[]{"margin", "page", "left-margin-area",
            "right-margin-area", "inner-margin-area", "outer-margin-area"});
    public static final NameTable heightRelativeTo = new NameTable(new String[]{"margin", "page", "top-margin-area",
            "bottom-margin-area", "inner-margin-area", "outer-margin-area"});
}
