package document;

/**
 * A set of style declarations (as a CSS rule gives them); as the state a paragraph is written
 * with, also how deep in tables it lies and whether it ends a nested cell, a nested row or a row.
 */
public class StyleSet {
    /** No declarations, outside any table. */
    public static final StyleSet DEFAULT = new StyleSet();

    /**
     * The array is kept as given, not copied, so the caller's later changes show here.
     */
    public final StyleDeclaration[] declarations;
    /**
     * These fields can be set even on the shared DEFAULT, so set them only on an instance of your
     * own.
     */
    public int tableDepth;
    public boolean nestedCell;
    public boolean nestedRowEnd;
    public boolean rowEnd;

    public StyleSet() {
        // An empty array, never null, so callers can loop without a check.
        this(new StyleDeclaration[0]);
    }

    public StyleSet(StyleDeclaration[] declarations) {
        this.declarations = declarations;
    }
}
