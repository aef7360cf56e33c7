package document;

/** Pairs of keys and values kept under an id. */
public class FormatMapping {
    public int id;
    public int[] keys;
    public int[] values;
}
