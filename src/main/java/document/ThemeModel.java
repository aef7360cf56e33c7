package document;

import app.util.SeriesEffect;
import java.util.HashMap;

/**
 * A theme as read from its part: its name, color, font and format schemes, object defaults and
 * custom colors, the part it was read from and the parts that part relates to (by relationship id).
 */
public class ThemeModel extends Theme implements FontSet {
    public String themeName;
    /** The font scheme's name. */
    public String name;
    public FontCollection majorFont;
    public FontCollection minorFont;
    public HtmlWriter objectDefaults;
    public SeriesEffect customColors;
    /** The languages the document picks the theme's script fonts for. */
    public ThemeFontLanguages defaults;
    public Part part;
    public String path;
    /**
     * Keyed by relationship id; starts empty.
     */
    public final HashMap<String, Part> partMap = new HashMap<>();
    private FormatScheme formatScheme;

    public ThemeModel() {
        // The model is its own font set, so fonts gives this model's major and minor fonts.
        fonts = this;
    }

    /** The color scheme, made on first use. */
    public ColorScheme colorScheme() {
        // colors can also be set from outside; it must then be a ColorScheme, or the cast throws
        // ClassCastException.
        if (colors == null) {
            colors = new ColorScheme();
        }
        return (ColorScheme) colors;
    }

    public FormatScheme formatScheme() {
        // Private and made on first use, so only this method ever assigns it.
        if (formatScheme == null) {
            formatScheme = new FormatScheme();
        }
        return formatScheme;
    }

    public FontCollection getMajorFont() {
        return majorFont;
    }

    public FontCollection getMinorFont() {
        return minorFont;
    }
}
