package document;

import java.util.ArrayList;

/** A chart data reference (its formula and cached points) as an axis of values: its scale and direction. */
public class AxisModel {
    public String formula;
    /** The cached points, made by model on first use. */
    public Points cache;
    /**
     * The default factory makes an empty Points. Replace it before first use to supply cached
     * points.
     */
    public PointSource model = Points::new;
    public final Scale scale = new Scale();
    public boolean reversed;

    /** The point with the index among the cells, or null. */
    public static CellValue pointAt(ArrayList<TickPoint> cells, int index) {
        for (TickPoint point : cells) {
            // A linear search; if indexes repeat, the first point with the index wins.
            if (point.index == index) {
                return point;
            }
        }
        return null;
    }

    public Points ticks() {
        // Created once, on first access, so changing model later has no effect.
        if (cache == null) {
            cache = model.createTicks();
        }
        return cache;
    }

    public Points source() {
        return ticks();
    }

    public void addTick(TickPoint point) {
        ticks().add(point);
    }

    public CellValue get(int index) {
        return pointAt(ticks().cells, index);
    }

    public CellValue getCell(int index) {
        return get(index);
    }

    public boolean isEmpty() {
        // This calls ticks(), so even checking for emptiness creates the cache.
        return formula == null && ticks().cells.isEmpty();
    }

    public Scale scale() {
        return scale;
    }

    public boolean isReversed() {
        return reversed;
    }

    public interface PointSource {
        Points createTicks();
    }

    /** Cached points by index; count is the highest index (-1 with none), start the number of points declared. */
    public static class Points {
        public final ArrayList<TickPoint> cells = new ArrayList<>();
        public int count = -1;
        public int start;

        public TickPoint at(int index) {
            return (TickPoint) pointAt(cells, index);
        }

        public int size() {
            // The declared count or the highest index plus one, whichever is larger; start 5 with
            // points up to index 2 gives 5.
            return Math.max(start, count + 1);
        }

        /** Adds the point; a null one leaves the next slot empty. */
        public void add(TickPoint point) {
            if (point == null) {
                // A null point only advances count, reserving an index that has no cell.
                count++;
                return;
            }
            cells.add(point);
            // count follows the highest index, not the number added, so adding out of order does
            // not lower it.
            count = Math.max(count, point.index);
        }
    }

    /** The range of values an axis shows. */
    public static class Scale {
        public double min;
        public double max = 1;

        public double min() {
            return min;
        }

        public double max() {
            return max;
        }
    }
}
