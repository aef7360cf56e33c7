/** ODF font descriptor values by the font table codes they stand for (their positions). */
package document;

import core.NameTable;

public final class FontDefaults {
    /**
     * The position is the code, e.g. "swiss" for 2.
     */
    public static final NameTable genericFamilyMap = new NameTable(new String[]{"system", "roman", "swiss", "modern", "script", "decorative"});
    /**
     * Code 0 has no name.
     */
    public static final NameTable pitchMap = new NameTable(new String[]{null, "fixed", "variable"});

    private FontDefaults() {
    }
}
