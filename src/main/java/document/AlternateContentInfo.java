package document;

/** An mc:AlternateContent read: the namespace its chosen Choice requires and the content of its Fallback. */
public class AlternateContentInfo {
    /**
     * Both fields stay null until a reader fills them in.
     */
    public String requiresNamespace;
    public ContainerNode fallback;
}
