package document;

/**
 * A shape guide formula: the operation and up to three arguments; flags 0x20, 0x40 and 0x80 mark
 * arguments 1 to 3 as references rather than values.
 */
public class FormulaEntry {
    public int operation;
    public int flags;
    public int arg1;
    public int arg2;
    public int arg3;
}
