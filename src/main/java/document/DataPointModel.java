package document;

/** A marker of a series or data point: 0 symbol, 1 size, 2 format, 3 extensions. */
public class DataPointModel {
    public final ChartSeries series;
    /**
     * Each marker has its own props, using the slot numbers in the class comment.
     */
    public final DataPointProps props = new DataPointProps();

    public DataPointModel(ChartSeries series) {
        this.series = series;
    }
}
