package document;

import java.util.Arrays;

/** A plex filled entry by entry: positions with their items, then sorted by position and closed with an end. */
public class CpTable extends Plc {
    public CpTable(int itemSize, int kind) {
        super(itemSize, kind);
    }

    public void add(int position, Object item) {
        // Positions and items grow together, so their indices stay paired.
        positions.add(position);
        items.add(item);
    }

    /** Orders the entries by position, each item staying with its position; an end position stays last. */
    public void sort() {
        // Sorting indices keeps each item with its position; a terminating end position lies
        // beyond items.size(), so it is not moved.
        Integer[] order = new Integer[items.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        // Arrays.sort on objects is stable, so equal positions keep the order they were added in.
        Arrays.sort(order, (a, b) -> Integer.compare(positions.get(a), positions.get(b)));
        int[] sorted = new int[order.length];
        Object[] sortedItems = new Object[order.length];
        for (int i = 0; i < order.length; i++) {
            sorted[i] = positions.get(order[i]);
            sortedItems[i] = items.get(order[i]);
        }
        for (int i = 0; i < order.length; i++) {
            positions.set(i, sorted[i]);
            items.set(i, sortedItems[i]);
        }
    }

    /** Closes the entries with the position where the last one ends. */
    public void terminate(int end) {
        // Adds a position with no item, so positions hold one more entry than items.
        positions.add(end);
    }
}
