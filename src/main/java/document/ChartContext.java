package document;

import java.util.HashMap;

/**
 * What a chart element is read in: its own model, inheriting from the model of the context it
 * was made in, the series it belongs to and the values that override the model.
 */
public class ChartContext {
    public ChartModel model = new ChartModel();
    public final ChartSeries series;
    public HashMap<Integer, Object> overrides = new HashMap<>();

    public ChartContext(ChartContext parent, ChartSeries series) {
        this.series = series;
        if (parent != null) {
            // Chains the model to the parent's, so values not set here are read through it.
            model.base = parent.model;
        }
    }

    public Object getOverride(int key) {
        return overrides.get(key);
    }

    public boolean hasOverrides() {
        return !overrides.isEmpty();
    }

    /** A copy whose overrides are its own; the model is shared. */
    public ChartContext copy() {
        // Made without a parent; the model is put in next, so its base is the original's.
        ChartContext copy = new ChartContext(null, series);
        // The model is shared, so a value set through the copy reaches the original too.
        copy.model = model;
        // The overrides are copied, so later changes to either context's overrides stay apart.
        copy.overrides = new HashMap<>(overrides);
        return copy;
    }
}
