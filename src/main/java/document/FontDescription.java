package document;

/** A described font or type of a Word file: its id, name, alternate name and style. */
public class FontDescription {
    public int id;
    public String name;
    public String altName;
    public String style;
}
