package document;

import java.util.HashMap;

/** Merged style records kept by style id, so a record merged once is not merged again. */
public class StyleDefaults {
    /**
     * Static, so entries live as long as the class and are shared by every caller.
     */
    public static final HashMap<Integer, ComparisonConfig> CACHE = new HashMap<>();
}
