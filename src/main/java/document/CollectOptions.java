package document;

/** How text is collected; plainText drops control characters such as paragraph and field marks. */
public final class CollectOptions {
    /**
     * False by default, so control characters are kept in collected text.
     */
    public boolean plainText;
}
