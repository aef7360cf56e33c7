package document;

/** Tests a CSS value against the value it holds. */
public interface ValueMatcher {
    boolean matches(CssValue rule, boolean flag);

    /**
     * c is one character checked against the held value.
     */
    boolean hasValue(char c);
}
