package document;

/** The arguments a field hands to Integers.resolve. */
public class ArgumentResolver {
    /**
     * Null until a field assigns its parsed arguments.
     */
    public ArgumentList args;
}
