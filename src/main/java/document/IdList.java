package document;

import util.IntList;

/** Ids in the order they were met, such as the tags of the comment ranges that end. */
public class IdList {
    public final int kind;
    public final IntList ids = new IntList();

    /**
     * The kind is fixed at creation; the ids start empty.
     */
    public IdList(int kind) {
        this.kind = kind;
    }
}
