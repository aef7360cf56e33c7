package document;

/**
 * Formats the result of a field for the specifier it was made for.
 */
public class SpecifierFormatter {
    /**
     * Set once at construction and never replaced.
     */
    public final BaseSpecifier specifier;

    public SpecifierFormatter(BaseSpecifier specifier) {
        this.specifier = specifier;
    }
}
