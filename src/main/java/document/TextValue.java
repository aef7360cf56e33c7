package document;

public class TextValue {
    public String text;
    /** The number of the embedded object the value belongs to. */
    public int id;
    
    @Override
    public String toString() {
        return text;
    }
    /** The text of a value; a font name looked up in the document context gives the item's text. */
    public static String format(Object value, DocContext context) {
        // Null gives an empty text and any other value its toString, whatever the context holds.
        return value == null ? "" : value.toString();
    }
    /**
     * Nothing is parsed: the text is kept as given and id stays 0.
     */
    public static TextValue parse(String text) {
        TextValue value = new TextValue();
        value.text = text;
        return value;
    }
}
