package document;

/** A document's or chart's theme: its fonts and its colors. */
public class Theme {
    /**
     * Either may be null; a ThemeModel sets fonts to itself when made.
     */
    public FontSet fonts;
    public ColorSet colors;
}
