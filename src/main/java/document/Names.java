/** A table of names by number. */
package document;

public class Names {
    private final String[] names;

    public Names(String... names) {
        this.names = names;
    }

    /** The name of the number, or the default when the number has none. */
    public Object getName(int value, String defaultName) {
        // A negative number, a number past the end and a null entry all give the default.
        return value >= 0 && value < names.length && names[value] != null ? names[value] : defaultName;
    }
}
