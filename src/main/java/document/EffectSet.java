package document;

import java.util.LinkedHashMap;

/** A text list style: the paragraph properties of its default (defPPr) and of each level (lvl1pPr to lvl9pPr), by element name. */
public class EffectSet {
    /**
     * Insertion order is kept; putting a name again replaces its entry in place.
     */
    public final LinkedHashMap<String, EffectParts> levels = new LinkedHashMap<>();
}
