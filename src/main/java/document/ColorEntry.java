package document;

/** What a colour table entry records beside its colour: the theme colour it came from, with tint and shade (255 for none). */
public class ColorEntry {
    /**
     * -1 records that the colour came from no theme colour.
     */
    public int themeColor = -1;
    public int tint = 255;
    public int shade = 255;
}
