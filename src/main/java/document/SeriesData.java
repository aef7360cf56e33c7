package document;

import java.util.ArrayList;

/** A series' values as read from its source cells, its trendlines, and the shares of the total cached for labels. */
public class SeriesData {
    public java.util.ArrayList trendlines;
    public ArrayList<CellValue> values = new ArrayList<>();
    public double[] percentages;

    public ArrayList<CellValue> getValues() {
        return values;
    }

    /**
     * Returns the same list as getValues, not a copy.
     */
    public ArrayList<CellValue> getSourceValues() {
        return values;
    }

    /** The sum of the values' sizes; missing values count as 0. */
    public double getTotal() {
        double total = 0.0;
        for (CellValue value : values) {
            if (!CellValue.isMissing(value)) {
                // Magnitudes are summed, so values -2 and 3 give a total of 5, not 1.
                total += Math.abs(value.getNumber());
            }
        }
        return total;
    }

    /** The value at the index, or null past the end. */
    public static CellValue valueAt(ArrayList<CellValue> list, int index) {
        // A negative index also gives null instead of throwing.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
