package document;

/** Positions and two name tables of a Word file's later range bookmarks; kind tells the tables apart. */
public class AuxiliaryTables {
    /**
     * Fixed at construction; the three tables start null and are set later.
     */
    public final int kind;
    public Plc positions;
    public StringTableReader names;
    public StringTableReader extraNames;

    public AuxiliaryTables(int kind) {
        this.kind = kind;
    }
}
