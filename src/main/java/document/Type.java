package document;

/**
 * Generic font families by their CSS names; STRING is the fixed-pitch family of code and literal text.
 */
public enum Type {
    STRING("monospace");

    /**
     * The name written to CSS as the generic family.
     */
    public final String cssName;

    Type(String cssName) {
        this.cssName = cssName;
    }
}
