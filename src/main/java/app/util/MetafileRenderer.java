/** Renders a metafile read from source; mode is the renderer for the metafile type. */
package app.util;

import document.Iterator2;
import document.ResourceTable;

public class MetafileRenderer extends ResourceTable {
    public final int mode;

    public MetafileRenderer(MetafileInfo info, Iterator2 source, int mode) {
        super(source);
        // layoutText casts writer back to MetafileInfo, so it must hold the info given here.
        this.writer = info;
        this.mode = mode;
    }

    /** The page with its text laid out. */
    @Override
    public LayoutBox layoutText(LayoutRequest request) {
        return new MetafileLayout((Iterator2) data, (MetafileInfo) writer).build(true, request.pageIndex);
    }
}
