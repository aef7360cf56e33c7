package util;

/** An entry of a compound file directory: a storage or stream, its tree links and where its data starts. */
public class DirectoryEntry {
    public String name;
    /** 1 storage, 2 stream, 5 root. */
    public int type;
    /**
     * Indexes of other entries; a walk stops at a negative or out-of-range index.
     */
    public int leftIndex;
    public int rightIndex;
    public int childIndex;
    public int startSector;
    /**
     * Read as an unsigned 32-bit value.
     */
    public long size;
}
