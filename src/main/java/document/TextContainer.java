package document;

public class TextContainer {
    public Object document;
    public TextContainer() { }
    /** A shape's text, in the document. */
    public TextContainer(Object document) {
        this.document = document;
    }

}
