package document;

/** The column or cell a text block is laid out in (twips): its width, the part of it for content, and where list text starts. */
public class BlockContainer {
    public int width;
    public int contentWidth;
    /**
     * In twips, like the widths.
     */
    public int listIndent;

    public int getWidth() {
        return width;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getListIndent() {
        return listIndent;
    }
}
