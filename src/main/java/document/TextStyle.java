package document;

/** A text style: the run properties it sets; as a text frame's style, its color scheme. */
public class TextStyle extends StyleEntry {
    public RunSet props;
    /**
     * Held as Object, so callers cast it to the type they expect.
     */
    public Object colorScheme;
    public Object getColorScheme() { return colorScheme; }
}
