package document;

import app.util.ByteSource2;
import app.util.NameIndex;
import java.util.HashMap;

/** Names read from [Content_Types].xml and _rels/.rels of an Office Open XML package. */
public final class ContentTypeRegistry {
    /** The two element kinds of [Content_Types].xml, then the content types of the main part of a word document, a macro-enabled one, a template and a macro-enabled template. */
    public static final NameIndex TYPES = new NameIndex(new String[] {"Default", "Override",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml",
            "application/vnd.ms-word.document.macroEnabled.main+xml",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.template.main+xml",
            "application/vnd.ms-word.template.macroEnabledTemplate.main+xml"});

    /** The targets of the relationships in a .rels part, by relationship type. */
    public static HashMap<String, String> parseRelationships(ByteSource2 source) {
        // Relationships with the same Type keep the last Target read.
        HashMap<String, String> targets = new HashMap<>();
        ParseCursor cursor = new ParseCursor(source);
        while (cursor.nextChild(0, "Relationships")) {
            if ("Relationship".equals(cursor.getLocalName())) {
                // A missing attribute is stored as an empty string.
                targets.put(cursor.getAttribute("Type", ""), cursor.getAttribute("Target", ""));
            }
            // Every child is skipped after it is read, Relationship or not, so its content is
            // never taken for a sibling.
            cursor.skip();
        }
        return targets;
    }
}
