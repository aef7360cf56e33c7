/*
 * Reads the element at the builder's cursor: without option bit 1 it skips the element whole; with
 * it, collect walks the element recursively and gathers the text under every element named as
 * source, and register adds that text as one run to the current content.
 */
package document;

import app.util.XmlToken;

/** Reads the element a list builder names; with the keep-text option its source text becomes a run. */
public final class ListRegistrar {
    public static void register(ListBuilder builder) {
        ParseCursor cursor = builder.controller.getStyles();
        if ((builder.options & 1) == 0) {
            cursor.skipElement();
            return;
        }
        StringBuilder text = new StringBuilder();
        collect(cursor, builder.source, builder.target, false, text);
        // An equation with no source text adds no run.
        if (text.length() > 0) {
            builder.controller.appendToCurrent(new TextNode(builder.controller.getDocument(), text.toString(), new RunSet()));
        }
    }

    private static void collect(ParseCursor cursor, String source, String element, boolean inSource, StringBuilder text) {
        while (cursor.isElement(3, element)) {
            String name = ((XmlToken) cursor.current).name();
            // A token with an empty name is read as text; it counts only beneath a source element.
            if (name.isEmpty()) {
                if (inSource) {
                    text.append(cursor.getValue());
                }
            } else {
                // inSource stays true all the way down, so with the defaults a t nested anywhere
                // inside oMath gives its text.
                collect(cursor, source, name, inSource || source.equals(name), text);
            }
        }
    }
}
