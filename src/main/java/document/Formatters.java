package document;

/**
 * Makes the result formatters of fields.
 */
public final class Formatters {
    public static SpecifierFormatter create(BaseSpecifier specifier) {
        return new SpecifierFormatter(specifier);
    }
}
