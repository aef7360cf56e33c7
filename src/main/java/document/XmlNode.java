/** A run read from a break or symbol element: its run properties and its text. */
package document;

public class XmlNode extends Run {
    public final RunSet firstChild = new RunSet();

    public XmlNode(Document document) {
        initParent(document);
    }

    /** Puts the text before the run's text. */
    public void prependChild(String value) {
        // With no text yet the value stands alone; joining a null text would add the word null.
        setText(text == null ? value : value + text);
    }
}
