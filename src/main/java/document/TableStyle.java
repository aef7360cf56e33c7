package document;

import java.util.ArrayList;

/**
 * A table style (kind 3): besides the style's own properties it has table, row and cell
 * properties, the conditional formatting of table parts (first row, banded rows, ...) and the
 * paragraph properties of its tables.
 */
public class TableStyle extends ComparisonConfig {
    public TableProperties tableProperties;
    public PropertyBag rowProperties;
    /** The conditional properties by table part, and the paragraph properties of the table. */
    public PropertyMap conditionalProperties;
    public ParagraphStyleSet paragraphStyles = new ParagraphStyleSet();
    /**
     * Final and never null; getConditionalStyles hands out this instance, not a copy.
     */
    private final Conditions conditions = new Conditions();

    public Conditions getConditionalStyles() {
        return conditions;
    }

    /** Copies the style's own conditional properties into target. */
    public void fillConditionalProperties(PropertyMap target) {
        // A style without conditional properties leaves target untouched.
        if (conditionalProperties != null) {
            conditionalProperties.copyTo(target, null);
        }
    }

    /** Sets the style's own paragraph properties on target. */
    public void fillParagraphStyles(ParagraphStyleSet target) {
        for (int i = 0; i < paragraphStyles.getCount(); i++) {
            // Entries are set in the style's order; target is not cleared first, so keys the style
            // lacks stay.
            target.set(paragraphStyles.getKey(i), paragraphStyles.getValue(i));
        }
    }

    /** The conditional styles of the table parts, in order. */
    public static class Conditions {
        public final ArrayList<ConditionalStyle> items = new ArrayList<>();

        public ArrayList toList() {
            // A new list, so changing it leaves items alone; the styles in it are shared.
            return new ArrayList<>(items);
        }
    }
}
