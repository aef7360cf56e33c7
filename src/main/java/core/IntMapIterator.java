package core;

/** Walks the used slots of an IntMap: hasNext moves to the next one, key and value read it. */
public class IntMapIterator {
    private final IntMap map;
    private int slot = -1;

    public IntMapIterator(IntMap map) {
        this.map = map;
    }

    public boolean hasNext() {
        while (++slot < map.count) {
            if (map.hashes[slot] >= 0) {
                return true;
            }
        }
        return false;
    }

    public int key() {
        return map.keys[slot];
    }

    public int value() {
        return map.values[slot];
    }
}
