package document;

import java.util.HashMap;

/** The CSS properties that apply to an element, by name. */
public final class ElementStyle {
    public final Properties map = new Properties();

    /** Properties with flags: 1 marks one taken from the parent rather than set on the element. */
    public static final class Properties {
        private final HashMap<String, StyleProperty> values = new HashMap<>();
        private final HashMap<String, Integer> flags = new HashMap<>();

        public StyleProperty get(String name) {
            return values.get(name);
        }

        public int getFlags(String name) {
            Integer value = flags.get(name);
            // A name never put has flags 0, the same as one set on the element itself.
            return value == null ? 0 : value;
        }

        public void put(StyleProperty property, int flags) {
            // Entries are keyed by the property's name. A second put for the name replaces both
            // its value and its flags.
            values.put(property.name, property);
            this.flags.put(property.name, flags);
        }
    }
}
