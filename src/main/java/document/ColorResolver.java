/** Resolves a colour against a theme colour scheme. */
package document;

public class ColorResolver {
    /** The colour's ARGB; theme colours are not mapped and give their own value. */
    public static int resolve(Object color, Object scheme) {
        // Anything neither a Color nor a Number, null included, gives 0.
        return color instanceof util.Color ? ((util.Color) color).argb : color instanceof Number ? ((Number) color).intValue() : 0;
    }
}
