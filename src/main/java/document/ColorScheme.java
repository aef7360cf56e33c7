package document;

/** A theme's color scheme: its name and its twelve colors in ColorIndex order (dk1, lt1, dk2, lt2, accent1-6, hlink, folHlink). */
public class ColorScheme extends ColorSet {
    public String name;
    /**
     * Slots start null until each colour is read.
     */
    public final DrawingColor[] colors = new DrawingColor[12];
}
