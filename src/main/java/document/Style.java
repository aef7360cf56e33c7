// skeleton: generated from its uses
package document;

public class Style {
    public java.lang.Integer id;
    public int type;

    public document.Document getDocument() { return null; }
}
