package document;

/** A trendline of a series as read: its settings, its line format and its series. */
public class TrendlineModel {
    public TrendlineFlags flags;
    public double minValue;
    public double maxValue;
    public DelayedSaveTask owner;
    public TextProperties spPr;

    /**
     * Creates the properties on first use so callers can write to them; getTextProperties may
     * still return null.
     */
    public TextProperties ensureSpPr() {
        if (spPr == null) {
            spPr = new TextProperties();
        }
        return spPr;
    }

    public TextProperties getTextProperties() {
        return spPr;
    }

    /** The trendline type (ChartEnumTables.trendlineKind), linear when none was read. */
    public int getType() {
        Object type = flags.get(10);
        // Slot 10 holds the type; a value there that is not an Integer throws.
        return type == null ? 1 : (Integer) type;
    }
}
