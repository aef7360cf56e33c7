package document;

import java.util.HashMap;

/** An element's computed CSS property values, as text by property name. */
public class ComputedStyle {
    public final HashMap<String, String> values = new HashMap<>();

    /** The value, or null when the property has none. */
    public String getValue(String name) {
        // A missing name gives null, which getLength passes on to the parser.
        return values.get(name);
    }

    /** The value as a length in points; -Double.MAX_VALUE when there is none or it is not a length. */
    public double getLength(String name) {
        return NumberParser.parseLength(getValue(name));
    }
}
