package document;

/**
 * Holds the model of a chart; snapshot gives a copy that later changes here do not reach.
 */
public final class ChartData {
    public ChartModel model;

    public ChartData(ChartModel model) {
        this.model = model;
    }

    public ChartData snapshot() {
        return new ChartData(model.copy());
    }
}
