package document;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.LookupMap;
import app.util.TextUtil;
import util.IntArrayList;

/**
 * Styles: a chart's built-in styles by type, conditional groups by their key and fill lists; a
 * document's styles with the indexes (istd) they have, the document defaults and latent styles.
 */
public class StyleCollection {
    public Document document;
    public final ArrayList<Style> items = new ArrayList<>();
    /** The indexes of the document's styles, ascending. */
    public IntArrayList styleIndexes = new IntArrayList();
    public RunSet defaultRunProperties = new RunSet();
    public ParagraphProps defaultParagraphProperties = new ParagraphProps();
    public LatentStyles latentStyles = new LatentStyles();
    /**
     * Held as Object, but add casts it to LookupMap, so it must stay one.
     */
    public Object byName = new LookupMap();
    public Object gradients = new ArrayList();
    public Object stops = new ArrayList();
    private final HashMap<Integer, Object> builtIns = new HashMap<>();

    public void add(StyleGroup group) {
        // The key joins type, scope, name and index in that order. A null styleKey throws here.
        StyleKey key = group.styleKey;
        ((LookupMap) byName).put(TextUtil.format("{0}-{1}-{2}-{3}", new Object[]{key.type, key.scope, key.name, key.index}), group);
    }

    public void addBuiltIn(int type) {
        StyleEntry entry = new StyleEntry();
        entry.key = type;
        // A type holds at most one entry. Adding the type again replaces it with a fresh entry.
        builtIns.put(type, entry);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBuiltIn(int type) {
        // Unchecked: T must match the stored entry, or a ClassCastException comes where the value
        // is used. An unknown type gives null.
        return (T) builtIns.get(type);
    }

    /** The style with the id, or null; with useDefault, the first style when none has it. */
    public Style getStyleById(int id, boolean useDefault) {
        for (Style style : items) {
            // Styles without an id never match, and when ids repeat the first match wins.
            if (style.id != null && style.id == id) {
                return style;
            }
        }
        // With an empty list, useDefault still gives null.
        return useDefault && !items.isEmpty() ? items.get(0) : null;
    }

    public Style getById(int id) {
        return getStyleById(id, false);
    }

    /** The style with the id, else the one with fallbackId (12287 for none), else null. */
    public ComparisonConfig get(int id, int fallbackId) {
        Style style = getStyleById(id, false);
        // Neither lookup falls back to the first style. A found style must be a ComparisonConfig,
        // or the cast throws.
        return (ComparisonConfig) (style != null ? style : getStyleById(fallbackId, false));
    }

    /** The style at the position in styleIndexes. */
    public Style getStyle(int position) {
        // position must lie within styleIndexes. The value found there is matched against
        // style.index, and no match gives null.
        int index = styleIndexes.get(position);
        for (Style style : items) {
            if (style.index == index) {
                return style;
            }
        }
        return null;
    }

    /** The style's name; the styles keep no aliases, so with them or without it is the name alone. */
    public String getStyleName(Style style, boolean withAliases) {
        // A style without a name gives the empty string, never null.
        return style.name != null ? style.name : "";
    }

    /** Whether the document sets default run properties (its doc defaults). */
    public boolean usesDocDefaults() {
        return defaultRunProperties.getCount() > 0;
    }
}
