/*
 * Resolves style inheritance. processRecord first resolves a record's base, looked up by id in
 * factory, then merges the record's text and cell properties with a copy of that base and adds the
 * record to processed. Records without a base are added as they are, except that table styles of
 * kind 3 get the TYPE_FACTORY defaults merged into their conditional properties. copyRecord
 * supplies the base copies, so merging works on a copy rather than on the base record.
 */
package document;

import util.*;

public final class RecordMerger {
    /**
     * Defaults for table style conditional properties, filled once in the static block and laid
     * under a table style's own entries when it is copied or resolved without a base.
     */
    public static final PropertyMap TYPE_FACTORY;
    public ComparisonContext processed;
    public StyleCollection factory;

    static {
        var defaults = new PropertyMap();
        TYPE_FACTORY = defaults;
        defaults.put(3060, 0);
        defaults.put(3110, new DefaultValue());
        defaults.put(3130, new DefaultValue());
        defaults.put(3120, new DefaultValue());
        defaults.put(3140, new DefaultValue());
        defaults.put(3200, new DefaultValue());
        defaults.put(3210, new DefaultValue());
        defaults.put(3150, new DefaultValue());
        defaults.put(3160, new DefaultValue());
    }

    /**
     * Builds a record of the same kind with copied text and cell properties; for kind 3,
     * conditional properties start from TYPE_FACTORY and the source's own entries are copied on
     * top, and paragraph styles are filled from the source.
     */
    public static ComparisonConfig copyRecord(ComparisonConfig record) {
        var copy = ComparisonConfig.create(record.kind);
        copy.textProperties = record.copyTextProperties(0);
        copy.cellProperties = record.copyCellProperties(0);
        if (record.kind == 3) {
            TableStyle copyStyle = (TableStyle) copy;
            var source = (TableStyle) record;
            var merged = new PropertyMap();
            TYPE_FACTORY.copyTo(merged, null);
            var own = new PropertyMap();
            source.fillConditionalProperties(own);
            own.copyTo(merged, null);
            copyStyle.conditionalProperties = merged;
            var paragraphStyles = new ParagraphStyleSet();
            source.fillParagraphStyles(paragraphStyles);
            copyStyle.paragraphStyles = paragraphStyles;
        }
        return copy;
    }

    public final void processRecord(ComparisonConfig record) {
        // A record already in processed is skipped, so each record is merged with its base once
        // even when several records inherit from it.
        if (this.processed.map.containsKey(record)) {
        } else {
            int baseId = record.getBaseId();
            // A record naming itself as base would recurse without end; it is returned without
            // being added.
            if (baseId == record.id) {
                return;
            }
            var result = this.processed;
            int kind = record.kind;
            // 12287 marks a record without a base to inherit from.
            if (baseId == 12287) {
                if (kind == 3) {
                    var style = (TableStyle) record;
                    int id = style.id;
                    // Only table style 11 with no conditional properties is left without the
                    // defaults.
                    if (id != 11 || style.conditionalProperties.getCount() != 0) {
                        style.conditionalProperties.merge(TYPE_FACTORY, -1);
                    }
                }
                result.add(record);
            } else {
                var base = this.factory.get(baseId, 12287);
                // Resolving the base first means its copy already carries everything it inherits,
                // so a chain of bases resolves from the root down through this recursion.
                if (!this.processed.map.containsKey(base)) {
                    processRecord(base);
                }
                var baseCopy = copyRecord(base);
                var baseCells = baseCopy.cellProperties;
                var cells = record.cellProperties;
                var cache = StyleDefaults.CACHE;
                // When the base copy has a column span and the record does not set property 1120
                // itself, the record's column span and the base copy's right margin and row span
                // are zeroed before merging.
                if (baseCells.getColumnSpan() > 0 && !cells.contains(1120)) {
                    cells.setColumnSpan(0);
                    baseCells.setMarginRight(0);
                    baseCells.setRowSpan(0);
                }
                record.textProperties.merge(baseCopy.textProperties, 50);
                record.cellProperties.merge(baseCopy.cellProperties, 1000);
                if (kind == 3) {
                    var style = (TableStyle) record;
                    var baseStyle = (TableStyle) baseCopy;
                    style.conditionalProperties.merge(baseStyle.conditionalProperties, -1);
                    style.paragraphStyles.merge(baseStyle.paragraphStyles, -1);
                }
                result.add(record);
            }
        }
    }
}
