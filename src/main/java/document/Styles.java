package document;

import java.util.HashSet;
import java.util.function.Predicate;

/** A document's styles, the built-in identifiers among them and the latent style settings. */
public class Styles extends StyleCollection {
    /**
     * Filled only by add, so styles put straight into items are not recorded here.
     */
    public final HashSet<Integer> identifiers = new HashSet<>();
    /** The document's default run attributes, keyed as the writers' attribute lists are. */
    public final LinkedStyle defaultStyle = new LinkedStyle(new RunAttributes());

    /** The style with the id, or null; with useDefault, the first style when none has it. */
    public Object findById(int id, boolean useDefault) {
        for (Style style : items) {
            if (style.id != null && style.id == id) {
                return style;
            }
        }
        return useDefault && !items.isEmpty() ? items.get(0) : null;
    }

    public void add(ComparisonConfig style) {
        // The style joins this collection's document. Adding through here keeps identifiers in
        // step with items.
        style.document = document;
        items.add(style);
        identifiers.add(style.identifier);
    }

    public ComparisonConfig getById(int id, boolean useDefault) {
        return (ComparisonConfig) findById(id, useDefault);
    }

    /** The style at the index, or null; with useDefault, the first style when there is none. */
    public ComparisonConfig getByIndex(int index, boolean useDefault) {
        // Matches on value, not on id.
        return find(style -> style.value == index, useDefault);
    }

    public ComparisonConfig getStyle(int index, boolean useDefault) {
        return getByIndex(index, useDefault);
    }

    /** The built-in style with the identifier, or null; with useDefault, the first style when none has it. */
    public ComparisonConfig getByIdentifier(int identifier, boolean useDefault) {
        return find(style -> style.identifier == identifier, useDefault);
    }

    /** The first style the test accepts, or null; with useDefault, the first style when none is. */
    private ComparisonConfig find(Predicate<ComparisonConfig> test, boolean useDefault) {
        for (Style style : items) {
            // Every style must be a ComparisonConfig, or the cast throws.
            if (test.test((ComparisonConfig) style)) {
                return (ComparisonConfig) style;
            }
        }
        return useDefault && !items.isEmpty() ? (ComparisonConfig) items.get(0) : null;
    }

    /**
     * The style of this document that src, a style of another document, is imported as: the one
     * mapped to it before in context, else the one of its kind and name, else a copy of it added
     * here under a new id (with its base style imported too), which context then maps it to.
     */
    public ComparisonConfig importStyle(ComparisonConfig src, ListCopyContext context) {
        Integer mapped = context.styleMap.entries.get(src.id);
        if (mapped != null) {
            // Gives null if the mapped id is no longer among the styles.
            return getById(mapped, false);
        }
        int id = 0;
        int value = 0;
        for (Style style : items) {
            // An equal style found here is returned without being mapped in context.
            if (ComparisonConfig.matches((ComparisonConfig) style, src, null)) {
                return (ComparisonConfig) style;
            }
            // id and value end one past the highest in use: ids 0, 3 and 5 give 6, and a style
            // without an id counts as 0.
            id = Math.max(id, style.id == null ? 0 : style.id + 1);
            value = Math.max(value, ((ComparisonConfig) style).value + 1);
        }
        ComparisonConfig copy = ComparisonConfig.create(src.kind);
        copy.id = id;
        copy.value = value;
        copy.name = src.name;
        copy.identifier = src.identifier;
        // Each pair of fields shares one copied object.
        copy.textProperties = copy.attributes = src.copyTextProperties(0);
        copy.cellProperties = copy.properties = src.copyCellProperties(0);
        add(copy);
        // Mapped before the base is imported, so a base chain that leads back to src ends at the
        // mapping.
        context.styleMap.update(src.id, id, true);
        ComparisonConfig base = src.getBaseStyle();
        // A style that is its own base is not imported again.
        if (base != null && base != src) {
            // baseId takes the base's value, not its id.
            copy.baseId = importStyle(base, context).value;
        }
        return copy;
    }
}
