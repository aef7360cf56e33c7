package document;

import app.util.BoxBounds;

/**
 * How pages are drawn: clipping (see ClipSettings), the mode (2 for the alternative style), the
 * image options, and the colours outlines are drawn with over column regions, tables, frames and
 * filled and unfilled shapes (an empty colour draws none).
 */
public class Context extends ClipSettings {
    public int mode;
    public ImageSaveOptions options;
    /**
     * All layers start as EMPTY, which draws no outline until a colour is set.
     */
    public BoxBounds regionLayer = BoxBounds.EMPTY;
    public BoxBounds tableLayer = BoxBounds.EMPTY;
    public BoxBounds frameLayer = BoxBounds.EMPTY;
    public BoxBounds shapeLayer = BoxBounds.EMPTY;
    public BoxBounds plainShapeLayer = BoxBounds.EMPTY;

    public int getMode() {
        return mode;
    }

    public ImageSaveOptions getOptions() {
        return options;
    }
}
