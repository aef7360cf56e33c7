package document;

import app.util.Bounds;
import app.util.NameIndex;

/** Maps one rectangle using another. */
public abstract class RectMapper {
    public abstract Bounds transform(Bounds sourceRect, Bounds destRect);

    /** Rectangle corner names. */
    public static final NameIndex DEFAULT_CORNERS = new NameIndex(new String[] { "tL", "tR", "bL", "bR" });
}
