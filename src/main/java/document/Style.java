package document;

public class Style {
    public Document document;
    public Integer id;
    public String name;
    public int type;

    public Document getDocument() { return document; }
}
