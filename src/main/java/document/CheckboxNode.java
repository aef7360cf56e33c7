package document;

/** An automatic note reference mark (character 2), numbered when the document is laid out. */
public class CheckboxNode extends CharNode {
    /**
     * ch is taken as given; nothing here checks that it is 2.
     */
    public CheckboxNode(Document doc, char ch, RunSet props) {
        super(doc, ch, props);
    }
}
