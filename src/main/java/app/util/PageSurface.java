/** The root group of a rendered page: its packed page size (the page id), margins and whether it is editable. */
package app.util;

public class PageSurface extends DrawNode {
    public final long pageId;
    public final int margins;
    public final boolean editable;

    /**
     * Stores the three values as given; none can change afterwards.
     */
    public PageSurface(long pageId, int margins, boolean editable) {
        this.pageId = pageId;
        this.margins = margins;
        this.editable = editable;
    }
}
