/** A font face: family, style (1 bold, 2 italic), vertical metrics in font units and the units per em. */
package app.util;

public class FontFace {
    public String family;
    public int style;
    public FontMetrics metrics = new FontMetrics();
    public int unitsPerEm = 1000;
    /** Whether the line gap is spread above and below the text. */
    public boolean extraLeading;

    /** The family as a CSS font-family value, quoted when it holds more than letters, digits and hyphens. */
    public String cssName() {
        // "Arial" stays bare; "Times New Roman" becomes 'Times New Roman', with any quotes inside
        // escaped.
        return family.matches("[A-Za-z0-9-]+") ? family : "'" + family.replace("'", "\\'") + "'";
    }

    /** A value in font units at the font size. */
    public float scale(float value, float fontSize) {
        // For example, 500 units at 12 pt with 1000 units per em gives 6.
        return value * fontSize / unitsPerEm;
    }
}
