package document;

import app.util.NameIndex;
import app.util.XmlToken;
import java.util.Arrays;
import java.util.List;

/** Reads what fldChar holds besides its attributes: the form field data of ffData. */
public class InstructionParser {
    /** fldChar's attributes (0 to 2), its types (3 to 5) and its field data (6). */
    public static final NameIndex names = new NameIndex(new String[]{"fldCharType", "dirty", "fldLock", "begin", "separate", "end", "fldData"});
    /** The ffData children, read into keys 21000 on, in this order. */
    public static final List<String> FORM_NAMES = Arrays.asList("type", "default", "maxLength", "name", "format",
            "helpText", "statusText", "entryMacro", "exitMacro", "listEntry", "enabled", "calcOnExit", "checked",
            "size", "sizeAuto", "result");

    /** Reads ffData into form field data on the cursor's blocks; false for an element it does not read. */
    public boolean handle(String name, DocumentController controller) {
        if (!"ffData".equals(name)) {
            return false;
        }
        ParseCursor cursor = controller.getStyles();
        PropertyBag data = new PropertyBag();
        readFormData(cursor, name, data);
        // The bag is pushed only after the whole ffData element has been read.
        cursor.blocks.push(data);
        return true;
    }

    /** checkBox, ddList and textInput give the kind (21000 set to 1, 2, 0) and hold more of the data. */
    public static void readFormData(ParseCursor cursor, String element, PropertyBag data) {
        while (cursor.isElement(0, element)) {
            String child = ((XmlToken) cursor.current).name();
            // The index is the kind: textInput 0, checkBox 1, ddList 2.
            int kind = Arrays.asList("textInput", "checkBox", "ddList").indexOf(child);
            if (kind >= 0) {
                data.setProperty(21000, kind);
                // The nested children land in the same bag, beside the kind.
                readFormData(cursor, child, data);
            } else if ("listEntry".equals(child)) {
                // Key 21009 is listEntry's place in FORM_NAMES, so listEntry must stay at index 9
                // of that list.
                String entries = (String) data.getProperty(21009);
                String entry = cursor.attribute("val", "");
                // Entries are joined by newlines: A then B gives A, a newline, then B.
                data.setProperty(21009, entries == null ? entry : entries + "\n" + entry);
            } else if (FORM_NAMES.contains(child)) {
                // maxLength, for one, goes to key 21002; children not in the list are not stored.
                data.setProperty(21000 + FORM_NAMES.indexOf(child), cursor.attribute("val", ""));
            }
        }
    }
}
