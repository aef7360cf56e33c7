package document;

import app.util.DateValue;

/**
 * What a selection holds: its ranges; as a field result, the calendar (0 Gregorian, 1 Hijri,
 * 2 Hebrew, 3 Saka, 4 Um al-Qura) and time to show.
 */
public class SelectionState {
    /**
     * A shared instance with the Gregorian calendar and an empty time. Its ranges list is mutable
     * and shared by everyone who uses DEFAULT.
     */
    public static final SelectionState DEFAULT = new SelectionState(0, DateValue.EMPTY);
    public final int calendar;
    public final DateValue time;
    public final RangeList ranges = new RangeList();

    public SelectionState(int calendar, DateValue time) {
        this.calendar = calendar;
        this.time = time;
    }

    /** Whether any range was modified. */
    public boolean isChanged() {
        // An empty range list counts as unchanged.
        for (DocumentRange range : ranges) {
            if (range.modified) {
                return true;
            }
        }
        return false;
    }
}
