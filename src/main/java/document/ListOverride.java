package document;

import java.util.ArrayList;

/**
 * A list definition: its levels, its name and the list style it defines or refers to. mode tells
 * the link to the style: PLAIN (none), STYLE_DEFINITION or STYLE_REFERENCE. Read from a binary
 * file it also stands for an override of the definition with id listId.
 */
public class ListOverride implements Cloneable {
    /**
     * Style link modes; any other value fails both checks below, as PLAIN does.
     */
    public static final int PLAIN = 12;
    public static final int STYLE_DEFINITION = 13;
    public static final int STYLE_REFERENCE = 14;
    public Document document;
    public int id;
    public int index;
    public int listId;
    public int presetId;
    public int mode = PLAIN;
    /**
     * 12287 means no linked style; getStyle returns null for it.
     */
    public int styleId = 12287;
    public String name;
    public ChainList levels;

    /** An override read from a binary file; its levels are added as they are read. */
    public ListOverride(Document document, int index) {
        this.document = document;
        this.index = index;
        levels = new ChainList();
        // Starts empty; levels are appended while the file is read.
        levels.items = new ArrayList();
    }

    /** A definition with the levels of the preset: 0 gives one level, 1 and 2 give nine. */
    public ListOverride(Document document, int id, int presetId, int listId) {
        this.document = document;
        this.id = id;
        this.presetId = presetId;
        this.listId = listId;
        levels = new ChainList(document, presetId);
    }

    /** The definition this override is read against. */
    public ListDefinition getDefinition() {
        return document.lists.getDefinition(document.lists.indexOfDefinition(listId));
    }

    /** The linked list style, or null. */
    public ComparisonConfig getStyle() {
        return styleId == 12287 ? null : document.styles.getById(styleId, false);
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public boolean isStyleDefinition() {
        // The mode alone is not enough: the style id must also resolve to a style.
        return mode == STYLE_DEFINITION && getStyle() != null;
    }

    public boolean isStyleReference() {
        return mode == STYLE_REFERENCE && getStyle() != null;
    }

    /** A copy bound to the document under the id, with its own copies of the levels. */
    public ListOverride copyTo(Document document, int id) {
        ListOverride copy;
        try {
            // The clone is shallow; the document, id and levels are replaced below so the copy
            // does not share the levels object.
            copy = (ListOverride) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        copy.document = document;
        copy.id = id;
        copy.levels = levels.deepCopy(document);
        return copy;
    }
}
