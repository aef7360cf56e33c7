package document;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

/**
 * Computes the styles of nested elements as a stack: each element's style takes the inherited
 * properties of its parent's, then the declarations of its own inline style attribute.
 */
public class StyleResolver {
    /**
     * Only these properties pass from parent to child. All others apply to the element alone.
     */
    private static final HashSet<String> INHERITED = new HashSet<>(Arrays.asList("color", "direction", "font-family",
            "font-size", "font-style", "font-variant", "font-weight", "letter-spacing", "line-height", "list-style-type",
            "text-align", "text-indent", "text-transform", "visibility", "white-space", "word-spacing"));
    /** The document whose styles are resolved, when reading one. */
    public final Document document;
    private final ArrayList<ComputedStyle> styles = new ArrayList<>();

    public StyleResolver(Document document) {
        this.document = document;
    }

    public void push(HtmlElement element, String pseudoElement) {
        ComputedStyle style = new ComputedStyle();
        // The first element pushed inherits nothing.
        if (!styles.isEmpty()) {
            // The top style already holds its own inherited values, so inheritance carries down
            // the whole stack.
            for (Map.Entry<String, String> entry : current(0).values.entrySet()) {
                if (INHERITED.contains(entry.getKey())) {
                    style.values.put(entry.getKey(), entry.getValue());
                }
            }
        }
        String inline = element.getStyle();
        if (inline != null) {
            // A declaration without a colon, or starting with one, is skipped. Only the first
            // colon splits, so "background:url(a:b)" keeps "url(a:b)" as its value.
            for (String declaration : inline.split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    // The "!important" text is dropped and gives no precedence. The name is
                    // lower-cased in the ROOT locale, and the value keeps its case.
                    String value = declaration.substring(colon + 1).replace("!important", "").trim();
                    // Own declarations go in after the inherited ones and override them, and a
                    // later duplicate overrides an earlier one.
                    style.values.put(declaration.substring(0, colon).trim().toLowerCase(Locale.ROOT), value);
                }
            }
        }
        styles.add(style);
    }

    /** The style depth levels below the top: 0 for the element pushed last. */
    public ComputedStyle current(int depth) {
        // A depth beyond the stack throws IndexOutOfBoundsException.
        return styles.get(styles.size() - 1 - depth);
    }

    public void pop() {
        // Popping an empty stack throws, so push and pop must pair.
        styles.remove(styles.size() - 1);
    }
}
