package document;

/** Resolves the arguments of a field as whole numbers. */
public final class Integers {
    /** The first argument as a whole number: resolved to the number's text, an error when it is missing or no number. */
    public static ResolveResult resolve(BaseSpecifier field, ArgumentResolver resolver) {
        String text = resolver.args.getArgument(0, true, false);
        // At most nine digits, so parseInt cannot overflow; "+007" resolves to "7".
        if (text != null && text.trim().matches("[-+]?\\d{1,9}")) {
            return new TextResult(Integer.toString(Integer.parseInt(text.trim())));
        }
        return new ErrorResult("Error! Not a valid number.");
    }
}
