package document;

import app.util.IntList;
import java.util.ArrayList;
import java.util.Arrays;

/** A plex filled entry by entry: positions with their items, then sorted by position and closed with an end. */
public class CpTable extends Plc {
    public CpTable(int itemSize, int kind) {
        super(itemSize, kind);
    }

    public void add(int position, Object item) {
        ((IntList) positions).add(position);
        ((ArrayList) items).add(item);
    }

    /** Orders the entries by position, each item staying with its position; an end position stays last. */
    public void sort() {
        IntList list = (IntList) positions;
        ArrayList entries = (ArrayList) items;
        Integer[] order = new Integer[entries.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        Arrays.sort(order, (a, b) -> Integer.compare(list.get(a), list.get(b)));
        int[] sorted = new int[order.length];
        Object[] sortedItems = new Object[order.length];
        for (int i = 0; i < order.length; i++) {
            sorted[i] = list.get(order[i]);
            sortedItems[i] = entries.get(order[i]);
        }
        for (int i = 0; i < order.length; i++) {
            list.set(i, sorted[i]);
            entries.set(i, sortedItems[i]);
        }
    }

    /** Closes the entries with the position where the last one ends. */
    public void terminate(int end) {
        ((IntList) positions).add(end);
    }
}
