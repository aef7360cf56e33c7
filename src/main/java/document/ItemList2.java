package document;

/** Items reached by key; the keys of positions 0 to 11 are the positions themselves. */
public interface ItemList2 extends Iterable {
    Object getItem(int key);

    static int forIndex(int index) {
        // The key of a position is the position itself: forIndex(3) is 3.
        return index;
    }
}
