/** Lays out a page of a metafile: its drawing and, when asked, its text. */
package app.util;

import document.Iterator2;

public class MetafileLayout {
    public final Iterator2 source;
    public final MetafileInfo info;

    public MetafileLayout(Iterator2 source, MetafileInfo info) {
        this.source = source;
        this.info = info;
    }

    public LayoutBox build(boolean withText, int pageIndex) {
        LayoutBox box = new LayoutBox();
        // pages and texts must both hold pageIndex; the text goes after the drawing in the
        // children.
        box.children.add(source.pages.get(pageIndex));
        if (withText) {
            box.children.add(source.texts.get(pageIndex));
        }
        return box;
    }
}
