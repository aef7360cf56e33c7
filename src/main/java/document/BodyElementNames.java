/*
 * Fixed list of body element local names held in a NameIndex, so each name can be looked up by its
 * position in this array.
 */
package document;

import app.util.NameIndex;

public abstract class BodyElementNames {
    public static final NameIndex NAMES = new NameIndex(new String[] {
        "p", "h", "list", "table", "section", "tracked-changes", "change", "change-start", "change-end", "user-field-decls", "region-center", "region-left",
        "region-right", "alphabetical-index-auto-mark-file", "dde-connection-decls", "index-title", "sequence-decls", "variable-decls"
    });
}
