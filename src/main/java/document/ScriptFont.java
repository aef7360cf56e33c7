package document;

/** The typeface a font collection gives one script. */
public class ScriptFont {
    /**
     * Null until set; the name as the collection gives it.
     */
    public String typeface;
}
