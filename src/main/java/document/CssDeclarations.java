package document;

import java.util.LinkedHashMap;
import java.util.Locale;

/** The declarations of an inline style, as "name: value" texts by lower-case property name, in order. */
public class CssDeclarations {
    private final LinkedHashMap<String, String> declarations = new LinkedHashMap<>();

    /** Reads the declarations of style text; semicolons inside quotes or parentheses do not end one. */
    public CssDeclarations(String style) {
        if (style == null) {
            return;
        }
        int start = 0;
        int depth = 0;
        char quote = 0;
        // The loop runs one step past the end and treats that step as a ';', so the last
        // declaration is stored even without a trailing semicolon.
        for (int i = 0; i <= style.length(); i++) {
            char ch = i < style.length() ? style.charAt(i) : ';';
            if (quote != 0) {
                // Inside quotes only the same quote character closes them, so brackets and
                // semicolons there are ignored.
                quote = ch == quote ? 0 : quote;
            } else if (ch == '"' || ch == '\'') {
                quote = ch;
            } else if (ch == '(' || ch == ')') {
                depth += ch == '(' ? 1 : -1;
            } else if (ch == ';' && depth <= 0) {
                String text = style.substring(start, Math.min(i, style.length())).trim();
                int colon = text.indexOf(':');
                // Text with no colon, or with the colon first, has no property name and is
                // dropped. A repeated property keeps the later text, in the earlier one's
                // position.
                if (colon > 0) {
                    declarations.put(text.substring(0, colon).trim().toLowerCase(Locale.ROOT), text);
                }
                start = i + 1;
            }
        }
    }

    public void remove(String name) {
        declarations.remove(name.toLowerCase(Locale.ROOT));
    }

    /** Adds the declaration, replacing one of the same property. */
    public void add(PropertyDeclaration declaration) {
        String text = declaration.name + ": " + declaration.value + (declaration.important ? " !important" : "");
        declarations.put(declaration.name.toLowerCase(Locale.ROOT), text);
    }

    /**
     * Declarations are joined by "; ", with no trailing semicolon.
     */
    public String toCssText() {
        return String.join("; ", declarations.values());
    }
}
