/*
 * Holds a chart group's series in a list that is read by position and counted.
 */
package document;

import java.util.ArrayList;

/** A chart group's series. */
public class SeriesList {
    public final ArrayList<SeriesData> items = new ArrayList<>();

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getCount() - 1.
     */
    public SeriesData get(int index) {
        return items.get(index);
    }

    public int getCount() {
        return items.size();
    }
}
