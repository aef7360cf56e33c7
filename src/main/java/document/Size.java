package document;

import app.util.ByteSource;
import app.util.ColorSource;

/**
 * A chart style entry's line: its style matrix index, its scheme colour and the colour's
 * luminance change. As a resource request it carries the uri asked for and the stream found.
 */
public class Size {
    public int index;
    public int color;
    public ColorSource modifier;
    public String uri;
    public ByteSource stream;

    /**
     * uri and stream are not set here and start null.
     */
    public Size(int index, int color, ColorSource modifier) {
        this.index = index;
        this.color = color;
        this.modifier = modifier;
    }
}
