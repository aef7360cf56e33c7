/** A named attribute of a property map: its value, and the value's text. */
package document;

public class Attribute {
    public String name;
    public String text;
    public Object data;

    public void setValue(Object value) {
        data = value;
        // Null gives "" and anything else its toString(), so setValue never leaves text null.
        text = value == null ? "" : value.toString();
    }

    public Attribute copy() {
        Attribute copy = new Attribute();
        copy.name = name;
        // A shallow copy: data is shared, not cloned.
        copy.text = text;
        copy.data = data;
        return copy;
    }
}
