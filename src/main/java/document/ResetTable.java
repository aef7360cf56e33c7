package document;

/** The LZX reset table of a CHM archive: the uncompressed size of a block and where each block starts. */
public class ResetTable {
    /**
     * Uncompressed bytes per block, so block n starts at n times this in the output.
     */
    public long blockSize;
    /** Absolute offsets of the compressed blocks, with one more entry for the end of the data. */
    public long[] offsets;
}
