package document;

import app.util.NameIndex;

/** The names of section properties: attributes at 0 to 6, child elements from 7 on. */
public final class SectionImporter {
    private SectionImporter() {
    }

    /**
     * A name's position is its index, so inserting an attribute shifts the index of every child
     * element after it.
     */
    public static final NameIndex names = new NameIndex(new String[] {
        "editable", "dont-balance-text-columns", "writing-mode", "background-color", "margin-left",
        "margin-right", "protect", "columns", "background-image", "notes-configuration"});
}
