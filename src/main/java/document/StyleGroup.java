package document;

import java.util.HashMap;

public class StyleGroup extends ConditionalStyle implements RecordHandler {
    public Object sheet;
    public java.util.ArrayList definitions = new java.util.ArrayList();
    public StyleKey styleKey;
    /** A style search: the styles searched, the name's normalized key, its segments and their keys. */
    public Styles styles;
    public String[] segments;
    public String[] keys;
    /** Whether only the whole name counts, not its segments or the style's aliases. */
    public boolean strict;
    /** Style names already tested, with the result. */
    public HashMap<String, Boolean> cache;
    public StyleMatch match;

    public StyleGroup() { }
    /** A chart style group for the key, from the style sheet. */
    public StyleGroup(Object key, Object sheet) {
        this.styleKey = (StyleKey) key;
        this.sheet = sheet;
    }

    /** Searches up from the field's paragraph, then down when nothing is found above. */
    public void apply(StyleRefField field) {
        // The field's reference node must be a ChartHost, or the cast throws.
        SectionDefinition start = ((ChartHost) field.reference.node).getSection();
        // skipStart is false, so the field's own paragraph is tested first; a match there is found
        // by the upward search.
        if (find(start, false, false) == null) {
            find(start, true, false);
        }
    }

    /** The nearest paragraph of the style from the given one, below or above it; null when there is none. */
    public StyleMatch find(SectionDefinition from, boolean below, boolean skipStart) {
        // Reset first, so a failed search leaves match null rather than a stale result.
        match = null;
        // With skipStart, the search begins at the neighbour in the search direction. A null from
        // gives no search.
        Node2 node = from == null || !skipStart ? from : below ? from.getNextComposite() : from.getPreviousComposite();
        for (; node != null; node = below ? node.getNextComposite() : node.getPreviousComposite()) {
            if (node instanceof SectionDefinition && matches(styleName((SectionDefinition) node))) {
                SectionDefinition paragraph = (SectionDefinition) node;
                match = new StyleMatch(paragraph, below);
                // hidden stays true only if every text node is hidden, so a paragraph with no text
                // nodes counts as hidden.
                match.hidden = true;
                for (Node2 child = paragraph.getFirstChild(); child != null; child = child.nextSibling) {
                    if (child instanceof TextNode) {
                        match.end++;
                        match.hidden &= ((TextNode) child).hidden;
                    }
                }
                // end becomes the index of the last text node: three nodes give 2, and none gives
                // -1.
                match.end--;
                return match;
            }
        }
        return null;
    }

    private String styleName(SectionDefinition paragraph) {
        Object style = FieldTextUtil.styleOf(paragraph);
        // A style value that is not an Integer, or an index with no style, gives null, which never
        // matches.
        Style found = style instanceof Integer ? styles.getByIndex((Integer) style, false) : null;
        return found == null ? null : found.name;
    }

    private boolean matches(String styleName) {
        if (styleName == null) {
            return false;
        }
        // styles, key, keys and cache must be set before a search. Each name is tested once and
        // the result reused.
        Boolean known = cache.get(styleName);
        if (known == null) {
            known = key.equals(StyleNames.INSTANCE.normalize(styleName));
            // A name without commas yields itself, so the whole name is also tested against the
            // segment keys.
            for (String alias : strict ? new String[0] : styleName.split(",")) {
                String aliasKey = StyleNames.INSTANCE.normalize(alias);
                for (String segmentKey : keys) {
                    known |= segmentKey.equals(aliasKey);
                }
            }
            // Results are cached by the raw name, so changing key, keys or strict needs a fresh
            // cache.
            cache.put(styleName, known);
        }
        return known;
    }
}
