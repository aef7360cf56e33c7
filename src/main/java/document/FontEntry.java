package document;

/** A font as a file being written uses it: the text shown in it, the glyphs it needs and how they are coded. */
public class FontEntry {
    public StringBuilder text;
    public GlyphSubset subset;
    public GlyphMapping mapping;
}
