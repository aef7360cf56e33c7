package document;

import app.util.IndexedList;

/** The settings of the styles a document does not define: defaults, and by style index the entries that set their own. */
public class LatentStyles {
    public boolean defaultLocked;
    public boolean defaultSemiHidden;
    public boolean defaultUnhideWhenUsed;
    public boolean defaultQFormat;
    /**
     * An entry's priority also starts at 99, so a fresh entry with all defaults does not count as
     * custom.
     */
    public int defaultPriority = 99;
    public final IndexedList entries = new IndexedList();

    /** Whether an entry differs from the defaults. */
    public boolean hasCustomEntries() {
        for (int i = 0; i < entries.count; i++) {
            LatentStyleEntry entry = (LatentStyleEntry) entries.valueAt(i);
            // Any one of the five settings differing is enough; with no entries the result is
            // false.
            if (entry.locked != defaultLocked || entry.semiHidden != defaultSemiHidden || entry.qFormat != defaultQFormat
                    || entry.unhideWhenUsed != defaultUnhideWhenUsed || entry.priority != defaultPriority) {
                return true;
            }
        }
        return false;
    }
}
