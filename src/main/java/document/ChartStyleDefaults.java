/*
 * Builds one shared static StyleTable of ShapeWrapper defaults under keys 1, 33, 35 to 40 and 41
 * when the class loads. The constructor only passes the context to BaseTable.
 */
package document;

import app.view.ShapeWrapper;

/**
 * Chart style table with its fixed default entries.
 */

public final class ChartStyleDefaults extends BaseTable {

    public ChartStyleDefaults(ContextStack ctx) {
        super(ctx);
    }

    public static final StyleTable styleTable = new StyleTable(19);

    static {
        styleTable.put(1, new ShapeWrapper(27,
            new FillPreset(12, StyleData.scaled(75.0)),
            null,
            null));

        styleTable.put(33, new ShapeWrapper(27,
            new FillPreset(0, StyleData.scaled(75.0)),
            new Size(0, 0, StyleData.scaled(20.0)),
            null));

        // Entries 35 to 40 take their size from StyleData.sizes.
        int[] sizes = StyleData.sizes;

        // Only the middle Size argument changes: i = 0 gives key 35 with sizes[0], and i = 5 gives
        // key 40 with sizes[5], so sizes must hold at least six values.
        for (int i = 0; i < 6; i++) {
            styleTable.put(35 + i, new ShapeWrapper(27,
                new FillPreset(0, StyleData.scaled(75.0)),
                new Size(0, sizes[i], StyleData.scaled(20.0)),
                null));
        }

        styleTable.put(41, new ShapeWrapper(27,
            null,
            new Size(0, 0, StyleData.scaled(95.0)),
            null));
    }

}
