package document;

/** Two bytes read together, as unsigned values. */
public class BytePair {
    /**
     * Each holds 0 to 255 when set from a byte.
     */
    public int first;
    public int second;
}
