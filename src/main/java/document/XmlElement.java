package document;

import java.util.ArrayList;

/** An XML element being built, with its attributes in order. */
public class XmlElement {
    public final AttributeList attributes = new AttributeList();

    public static class AttributeList {
        /**
         * Kept in the order the attributes were added.
         */
        public final ArrayList<XmlAttribute> items = new ArrayList<>();

        /** The attribute with the name, or null. */
        public XmlAttribute find(String name) {
            // Names are compared exactly, case included; if a name appears twice, the first one
            // wins.
            for (XmlAttribute attribute : items) {
                if (attribute.name.equals(name)) {
                    return attribute;
                }
            }
            return null;
        }
    }
}
