package document;

/** The AUTHOR field: an argument first becomes the document's author. */
public final class AuthorField {
    public static String evaluate(ChartSettings document, FieldControl control) {
        String author = control.getArgument();
        // An argument overwrites the stored author before it is read back, so evaluating changes
        // the document.
        if (author != null) {
            document.properties.setAuthor(author);
        }
        return document.properties.getAuthor();
    }

    private AuthorField() { }
}
