// skeleton: generated from its uses
package document;

public class Style {
    public document.Document document;
    public java.lang.Integer id;
    public String name;
    public int type;

    public document.Document getDocument() { return document; }
}
