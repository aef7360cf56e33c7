package document;

/** An entry of a style set, named by the property it declares. */
public interface StyleDeclaration {
    /**
     * StyleBuilder.addAll casts each entry to PropertyDeclaration, so any entry that reaches it
     * must be one.
     */
    String getName();
}
