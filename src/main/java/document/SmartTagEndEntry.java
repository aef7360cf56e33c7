package document;

/** Where a smart tag ends: the index of its start entry and how deeply it is nested. */
public class SmartTagEndEntry {
    public int startIndex;
    public int depth;
}
