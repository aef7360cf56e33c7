package document;

import java.util.ArrayList;

/** A closed outline of points (packed: x float bits low, y high); indexes past either end wrap around. */
public class PointSeries {
    public final ArrayList<PathPoint> items = new ArrayList<>();

    public PathPoint get(int index) {
        return items.get(index);
    }

    public void insert(int index, PathPoint point) {
        items.add(index, point);
    }

    public void removeAt(int index) {
        items.remove(index);
    }

    public int wrap(int index) {
        int size = items.size();
        // Works for negative indexes: -1 with 5 items gives 4. An empty series throws
        // ArithmeticException.
        return (index % size + size) % size;
    }

    /** The index of the leftmost point; of several, the first. */
    public int firstIndex() {
        int first = 0;
        for (int i = 1; i < items.size(); i++) {
            // Strictly less, so of equal x values the first index is kept.
            if (x(i) < x(first)) {
                first = i;
            }
        }
        return first;
    }

    /**
     * Drops points that repeat the one before them (a closing copy of the first point too), and turns
     * the outline so that it runs anticlockwise on screen (y down): from its top it goes down the left side.
     */
    public void prepare() {
        for (int i = items.size() - 1; i > 0; i--) {
            // Packed points compare as longs, so only bit-equal points count as repeats.
            if (items.get(i).point == items.get(i - 1).point) {
                items.remove(i);
            }
        }
        // Closing copies of the first point are dropped, but at least one point is always kept.
        while (items.size() > 1 && items.get(items.size() - 1).point == items.get(0).point) {
            items.remove(items.size() - 1);
        }
        double area = 0;
        for (int i = 0; i < items.size(); i++) {
            int next = wrap(i + 1);
            // Shoelace sum: twice the signed area of the outline.
            area += (double) x(i) * y(next) - (double) x(next) * y(i);
        }
        // A positive sum means clockwise with y down, so the order is reversed.
        if (area > 0) {
            java.util.Collections.reverse(items);
        }
    }

    /**
     * The low 32 bits hold x as float bits.
     */
    private float x(int index) {
        return Float.intBitsToFloat((int) items.get(index).point);
    }

    private float y(int index) {
        return app.util.Points.getY(items.get(index).point);
    }
}
