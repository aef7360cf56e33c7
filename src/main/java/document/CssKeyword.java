package document;

/** A CSS keyword value, such as bold or none. */
public class CssKeyword extends CssIdentifier {
    /**
     * Keywords compare by text through is, so a new instance matches the shared constants.
     */
    public CssKeyword(String name) {
        super(name);
    }
}
