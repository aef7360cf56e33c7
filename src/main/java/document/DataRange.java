package document;

/** A chart's reference to worksheet cells, with the values read from them and how they are read. */
public class DataRange {
    public String formula;
    public SeriesData source = new SeriesData();
    /**
     * source and options are created with the range, so they are not null unless replaced.
     */
    public Options options = new Options();

    /** Whether no cells are referred to. */
    public boolean isEmpty() {
        // A null formula and an empty one both mean no cells, whatever source holds.
        return formula == null || formula.isEmpty();
    }

    public Options getOptions() {
        return options;
    }

    public static class Options {
        /** Whether labels pick their value by their stored index rather than their position. */
        public boolean useLabelIndex;
        public String formatCode;

        public String getFormatCode() {
            return formatCode;
        }
    }
}
