package document;

/**
 * The part a value takes from its origin; DEFAULT is the initial value, which has no content of
 * its own.
 */
public final class Origin extends FormatPart {
    /**
     * One shared instance named "initial"; other origins are made with their own name.
     */
    public static final Origin DEFAULT = new Origin("initial");

    public Origin(String name) {
        super(name);
    }
}
