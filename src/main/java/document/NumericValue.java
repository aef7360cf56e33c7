package document;

import app.util.IndexedList;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Tab stops keyed by position. Copies may share the entry list; ensureWritable gives this one its
 * own list before it is changed.
 */
public class NumericValue implements GridComparer.Shared, Cloneable {
    public IndexedList entries = new IndexedList();
    public boolean shared;

    public TabStop get(int index) {
        // Entries hold only TabStops, which add and setValue put in.
        return (TabStop) entries.valueAt(index);
    }

    public TabStop getEntry(int index) {
        return get(index);
    }

    public void add(TabStop stop) {
        // Takes an own list first so copies sharing the list do not see the new stop.
        ensureWritable();
        entries.add(stop.position, stop);
    }

    public void addTabStop(TabStop stop) {
        add(stop);
    }

    /** Adds a stop of kind at a position given in points. */
    public void setValue(int kind, double points, int leader) {
        // Positions are kept in twentieths of a point, so 36pt is stored as 720.
        add(new TabStop((int) Math.round(points * 20), kind, leader));
    }

    /** Starts over with an own, empty entry list. */
    public void reset() {
        entries = new IndexedList();
        shared = false;
    }

    public void ensureWritable() {
        if (shared) {
            IndexedList own = new IndexedList();
            // Keys and the same TabStop objects are taken over. Only the list is new.
            for (int i = 0; i < entries.count; i++) {
                own.add(entries.keyAt(i), entries.valueAt(i));
            }
            entries = own;
            shared = false;
        }
    }

    /** Sorts the stops by position; of stops at one position only the last added stays. */
    public void normalize() {
        ArrayList<TabStop> stops = new ArrayList<>();
        for (int i = 0; i < entries.count; i++) {
            TabStop stop = get(i);
            // Drops an earlier stop at the same position, so the last one added stays.
            stops.removeIf(s -> s.position == stop.position);
            stops.add(stop);
        }
        // List.sort is stable, and after removeIf positions are unique anyway.
        stops.sort(Comparator.comparingInt(s -> s.position));
        // Starts a new list, so a list shared with copies is left untouched.
        reset();
        for (TabStop stop : stops) {
            entries.add(stop.position, stop);
        }
    }

    /** A copy sharing the entry list; both are marked shared. */
    public Object cloneShallow() {
        try {
            // Marks this shared before cloning, so the clone copies shared = true as well.
            share();
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public NumericValue copy() {
        // A deep copy: new list and copied stops, and it is not marked shared.
        NumericValue copy = new NumericValue();
        for (int i = 0; i < entries.count; i++) {
            copy.entries.add(entries.keyAt(i), get(i).copy());
        }
        return copy;
    }

    @Override
    public void share() {
        shared = true;
    }
}
