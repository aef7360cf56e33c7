/** Ids in use in a document: each is given out once. */
package document;

import java.util.HashSet;

public class IdRegistry {
    private final HashSet<Integer> used = new HashSet<>();

    /** The id when it is free, else the next free one after it; from then on it is taken. */
    public int reserve(int id) {
        // add is false while the id is taken. With 5 and 6 used, reserve(5) gives 7.
        while (!used.add(id)) {
            id++;
        }
        return id;
    }

    public int allocate(int id) {
        return reserve(id);
    }
}
