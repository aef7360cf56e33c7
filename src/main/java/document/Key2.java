package document;

/**
 * An open structured tag on the parse stack. Its type is the level it belongs to: 1 block, 2
 * table, 3 row, 4 cell; other values inline.
 */
public interface Key2 {
    int getType();

    default int getKind() {
        // By default the kind is the type, with the same levels.
        return getType();
    }
}
